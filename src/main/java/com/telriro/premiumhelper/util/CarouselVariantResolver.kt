/*
 * Chooses the variant of the paywall's offer carousel; the app's paywall has one.
 */
package com.telriro.premiumhelper.util

import android.app.Application

class CarouselVariantResolver(application: Application)
