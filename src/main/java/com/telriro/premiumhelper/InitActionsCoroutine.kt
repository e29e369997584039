package com.telriro.premiumhelper

import kotlinx.coroutines.flow.first

// Suspends until the init state becomes true
internal suspend fun initActionsCoroutine(helper: PremiumHelper) = if (!PremiumHelper.initState(helper).value) {
    // Reading the value first skips collecting the flow when init already finished.
    PremiumHelper.initState(helper).first { it }
    true
} else true
