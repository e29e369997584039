/*
 * Binds the start-like-pro screen to a StartLikeProViewModel that viewModels() obtains lazily and
 * scopes to this activity.
 */
package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels
import com.telriro.premium.base.PremiumActivity

internal class StartLikeProActivity : PremiumActivity<StartLikeProViewModel>() {
    override val viewModel: StartLikeProViewModel by viewModels()
}
