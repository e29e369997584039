/*
 * Binds the relaunch screen to a RelaunchViewModel that viewModels() obtains lazily and scopes to
 * this activity.
 */
package com.telriro.premium.base.relaunch

import androidx.activity.viewModels
import com.telriro.premium.base.PremiumActivity

internal class RelaunchActivity : PremiumActivity<RelaunchViewModel>() {
    override val viewModel: RelaunchViewModel by viewModels()
}
