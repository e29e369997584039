/*
 * Makes the delegate of a server-driven paywall's view model, on the library.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import n6.b_2
import paywall.PaywallArgs
import paywall.PaywallDelegate

class VmDelegateProvider(configuration: b_2, application: Application) {
    fun create(scope: CoroutineScope, args: PaywallArgs) = PaywallDelegate(scope, args, PremiumHelper.z.a())
}
