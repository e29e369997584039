/*
 * How a premium screen loads its offers.
 */
package com.telriro.premiumhelper.util

enum class LoadType {
    DEFAULT
}
