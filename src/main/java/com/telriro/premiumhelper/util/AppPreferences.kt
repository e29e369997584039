/*
 * The library's preferences under the name its premium screens use.
 */
package com.telriro.premiumhelper.util

typealias AppPreferences = com.telriro.premiumhelper.Preferences
