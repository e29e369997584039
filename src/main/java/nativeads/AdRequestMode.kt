/*
 * How a native ad is requested: NONE is a plain request.
 */
package nativeads

enum class AdRequestMode { NONE }
