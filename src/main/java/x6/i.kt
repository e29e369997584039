/*
 * The rate dialog configuration the app gives the library: the dialog type, the rate mode, the
 * dialog style, the session from which rating is offered, and the support e-mail addresses (the
 * VIP one for users with a purchase). Built with i.a_2(); the style with i.b_2.a_2().
 */
package x6

import androidx.annotation.ColorRes

class i private constructor(
    val dialogType: n6.b_2.f_2?,
    val dialogMode: l_2.b_2?,
    val dialogStyle: b_2?,
    val rateSessionStart: Int?,
    val supportEmail: String?,
    val supportVipEmail: String?
) {

    class a_2 {
        private var dialogType: n6.b_2.f_2? = null
        private var dialogMode: l_2.b_2? = null
        private var dialogStyle: b_2? = null
        private var rateSessionStart: Int? = null
        private var supportEmail: String? = null
        private var supportVipEmail: String? = null

        fun d(dialogType: n6.b_2.f_2) = apply { this.dialogType = dialogType }

        fun b(dialogMode: l_2.b_2) = apply { this.dialogMode = dialogMode }

        fun c(dialogStyle: b_2) = apply { this.dialogStyle = dialogStyle }

        fun e(rateSessionStart: Int) = apply { this.rateSessionStart = rateSessionStart }

        fun f(supportEmail: String) = apply { this.supportEmail = supportEmail }

        fun g(supportVipEmail: String) = apply { this.supportVipEmail = supportVipEmail }

        fun a() = i(dialogType, dialogMode, dialogStyle, rateSessionStart, supportEmail, supportVipEmail)
    }

    /** The dialog style: the colour of its buttons. */
    class b_2 private constructor(@ColorRes val buttonColor: Int?) {

        class a_2 {
            private var buttonColor: Int? = null

            fun b(@ColorRes buttonColor: Int) = apply { this.buttonColor = buttonColor }

            fun a() = b_2(buttonColor)
        }
    }
}
