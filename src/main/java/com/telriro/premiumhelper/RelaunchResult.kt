/*
 * The result of the library's relaunch flow, handed to OnRelaunchListener.onRelaunchComplete.
 */
package com.telriro.premiumhelper

class RelaunchResult
