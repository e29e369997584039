/*
 * The app settings answered by the wallpaper API's settings.json. The splash and contact screens
 * only wait for it to arrive and read no field of it, so it declares none.
 */
package com.norrilor.cutewallpapers.model

class ModelSettings
