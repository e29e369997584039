package com.norrilor.cutewallpapers.activity

/**
 * Tag for log messages written from this file.
 */
private const val LOG_TAG = "SplashActivity"
