/*
 * The sizes of the library's native ad: SMALL (layout ph_native_ad_layout) and MEDIUM
 * (ph_medium_native_ad_layout).
 */
package nativeads

enum class AdSize { SMALL, MEDIUM }
