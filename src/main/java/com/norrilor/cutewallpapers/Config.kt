package com.norrilor.cutewallpapers

import com.norrilor.cutewallpapers.enum_.Wallpaper

/**
 * Names of the app's fixed content places. Each names the Wallpaper list it opens, so
 * HOME_BANNER.name is a kind ActivityWallpaperList2 reads under "DATA".
 */
object Config {
    val HOME_BANNER = Wallpaper.latest
}
