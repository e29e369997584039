/*
 * Hosts the Compose server-driven paywall: on creation it draws edge to edge, links the view
 * model's delegate to a renderer through PremiumUiDelegate, and renders the FeatureItem the view
 * model currently exposes. Fullscreen mode follows window focus and a configuration flag.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telriro.ads.fullscreen.interstitial.InterstitialMarker
import com.telriro.premium.delegate.PremiumUiDelegate
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.PremiumHelperHolder
import com.telriro.premiumhelper.getInstance
import com.telriro.premiumhelper.util.ActivityUtils
import coordinator.PremiumCoordinator

class ServerDrivenActivity : AppCompatActivity(), PremiumCoordinator.Screen, InterstitialMarker {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {

            // The factory supplies the Application and the shared layout manager, and viewModel()
            // returns the same instance across recompositions and configuration changes.
            val viewModel = viewModel<ServerDrivenViewModel>(
                factory = ServerDrivenViewModel.createFactory(application)
            )
            PremiumUiDelegate(
                this,
                viewModel.vmDelegate,
                PremiumUiDelegate.Renderer.createRenderer()
            )

            Content(viewModel.uiState.collectAsStateWithLifecycle().value)

        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen is requested only while the window has focus, so setFullscreen gets false
        // whenever focus is lost, whatever the flag says.
        val isPaywallFullscreen =
            PremiumHelperHolder.getInstance().configuration.get(PreferenceKeys.PH_IS_PAYWALL_FULLSCREEN) as Boolean
        ActivityUtils.setFullscreen(
            this,
            hasFocus && isPaywallFullscreen
        )
    }
}
