package com.norrilor.cutewallpapers

/**
 * Names of the app's fixed content places.
 */
enum class Config {
    HOME_BANNER
}
