/*
 * The rate dialog configuration the app gives the library: the dialog type, the rate mode, the
 * dialog style, the session from which rating is offered, and the support e-mail addresses (the
 * VIP one for users with a purchase). Built with RateDialogConfiguration.Builder(); the style with
 * DialogStyle.Builder().
 */
package com.telriro.premiumhelper.ui.rate

import androidx.annotation.ColorRes
import com.telriro.premiumhelper.configuration.HelperConfiguration

class RateDialogConfiguration private constructor(
    val dialogType: HelperConfiguration.RateDialogType?,
    val dialogMode: RateHelper.RateMode?,
    val dialogStyle: DialogStyle?,
    val rateSessionStart: Int?,
    val supportEmail: String?,
    val supportVipEmail: String?
) {

    class Builder {
        private var dialogType: HelperConfiguration.RateDialogType? = null
        private var dialogMode: RateHelper.RateMode? = null
        private var dialogStyle: DialogStyle? = null
        private var rateSessionStart: Int? = null
        private var supportEmail: String? = null
        private var supportVipEmail: String? = null

        fun dialogType(dialogType: HelperConfiguration.RateDialogType) = apply { this.dialogType = dialogType }

        fun dialogMode(dialogMode: RateHelper.RateMode) = apply { this.dialogMode = dialogMode }

        fun dialogStyle(dialogStyle: DialogStyle) = apply { this.dialogStyle = dialogStyle }

        fun rateSessionStart(rateSessionStart: Int) = apply { this.rateSessionStart = rateSessionStart }

        fun supportEmail(supportEmail: String) = apply { this.supportEmail = supportEmail }

        fun supportVipEmail(supportVipEmail: String) = apply { this.supportVipEmail = supportVipEmail }

        fun build() = RateDialogConfiguration(dialogType, dialogMode, dialogStyle, rateSessionStart, supportEmail, supportVipEmail)
    }

    /** The dialog style: the colour of its buttons. */
    class DialogStyle private constructor(@ColorRes val buttonColor: Int?) {

        class Builder {
            private var buttonColor: Int? = null

            fun buttonColor(@ColorRes buttonColor: Int) = apply { this.buttonColor = buttonColor }

            fun build() = DialogStyle(buttonColor)
        }
    }
}
