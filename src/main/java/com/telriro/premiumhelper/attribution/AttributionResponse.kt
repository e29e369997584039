/*
 * The body of the conversion endpoint's answer (AttributionApi); callers check the HTTP status.
 */
package com.telriro.premiumhelper.attribution

internal class AttributionResponse
