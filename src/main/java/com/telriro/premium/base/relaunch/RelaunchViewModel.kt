/*
 * Supplies the relaunch screen's view model, adding no members and passing Application and
 * SavedStateHandle straight to PremiumViewModel.
 */
package com.telriro.premium.base.relaunch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.telriro.premium.base.PremiumViewModel

internal class RelaunchViewModel(
    application: Application, savedStateHandle: SavedStateHandle
) : PremiumViewModel(application, savedStateHandle)
