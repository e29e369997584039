/*
 * Checks that RsBlurLinearLayout fills blurBitmap on a pre-draw pass at its own laid-out size. The
 * test lays it out at 200 by 100 and fires the pre-draw by hand.
 */
package com.norrilor.cutewallpapers.rest

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fentafen.blur.view.RsBlurLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RsBlurLinearLayoutTest {

    @Test
    fun beforeEachDrawItTakesABlurredPictureOfWhatIsBehindIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built in code with no attributes.
        val layout = RsBlurLinearLayout(activity, null)
        activity.setContentView(layout, ViewGroup.LayoutParams(200, 100))
        // Laid out by hand, so the view has its 200 by 100 size before the pre-draw.
        layout.layout(0, 0, 200, 100)

        // Fires the pre-draw listeners directly, because no real frame is drawn here.
        layout.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(200, layout.blurBitmap.width)
        assertEquals(100, layout.blurBitmap.height)
    }
}
