/*
 * Marks whether a Resource holds data, failed, or is still loading.
 */
package com.norrilor.cutewallpapers.network

enum class Status {

    SUCCESS,

    ERROR,

    LOADING

}
