/*
 * Marks a fragment that asks for runtime permissions (the system dialog is not an app switch).
 */
package com.telriro.ads.fullscreen.interstitial

interface PermissionListener
