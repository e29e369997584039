/*
 * Names the kinds of wallpaper listing as seven lowercase enum constants.
 */
package com.norrilor.cutewallpapers.enum_

enum class Wallpaper {
    latest, popular, random, downloaded, premium, free, live
}
