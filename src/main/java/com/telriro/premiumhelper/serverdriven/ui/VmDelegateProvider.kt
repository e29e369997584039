/*
 * Makes the delegate of a server-driven paywall's view model, on the library.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import com.telriro.premiumhelper.configuration.HelperConfiguration
import paywall.PaywallArgs
import paywall.PaywallDelegate

class VmDelegateProvider(configuration: HelperConfiguration, application: Application) {
    fun create(scope: CoroutineScope, args: PaywallArgs) = PaywallDelegate(scope, args, PremiumHelper.get())
}
