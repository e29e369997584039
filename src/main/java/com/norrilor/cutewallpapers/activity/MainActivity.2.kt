package com.norrilor.cutewallpapers.activity

/**
 * Top-level flag shared across the whole process. It goes back to false only when the process
 * restarts.
 */
var diamondTipShown = false
