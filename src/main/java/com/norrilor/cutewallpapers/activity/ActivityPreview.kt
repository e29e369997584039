/*
 * Displays one remote image full screen with a back button that only finishes the activity.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.utils.compatLoad

/**
 * Shows the wallpaper at the "image" URL full screen.
 */
class ActivityPreview : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        // Throws if the "image" extra is absent; false fills the argument ActivityDetail passes as
        // item.type == "VIDEO".
        findViewById<ImageView>(R.id.previewImage).compatLoad(intent.getStringExtra("image")!!, false)
        findViewById<View>(R.id.buttonBack).setOnClickListener {
            finish()
        }
    }
}
