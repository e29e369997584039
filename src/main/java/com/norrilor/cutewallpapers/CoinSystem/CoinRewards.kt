package com.norrilor.cutewallpapers.CoinSystem

/**
 * The diamond amounts of the get-more-coins screen (the daily check-in pays its own amounts in
 * MainActivity).
 */
object CoinRewards {
    /** Paid for each completed rewarded video. */
    const val VIDEO_REWARD = 100

    /**
     * The lucky-spin sectors, clockwise from the top of the unturned roulette; the drawable
     * roulette_wheel has one equal slice for each.
     */
    val SPIN_SECTORS = intArrayOf(10, 50, 20, 100, 30, 200, 40, 300)
}
