/*
 * Marks an activity of the library's own (a premium screen) rather than one of the app's.
 */
package com.telriro.ads.fullscreen.interstitial

interface InterstitialMarker
