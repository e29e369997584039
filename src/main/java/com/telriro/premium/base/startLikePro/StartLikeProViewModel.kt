/*
 * Supplies the start-like-pro screen's view model, adding no members of its own and forwarding
 * Application and SavedStateHandle unchanged to PremiumViewModel.
 */
package com.telriro.premium.base.startLikePro

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.telriro.premium.base.PremiumViewModel

internal class StartLikeProViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : PremiumViewModel(application, savedStateHandle)
