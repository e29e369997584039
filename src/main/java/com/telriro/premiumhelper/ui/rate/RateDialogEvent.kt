/*
 * What the rate bar asks its screen to do once: close, send feedback to support, or rate the app
 * in the store.
 */
package com.telriro.premiumhelper.ui.rate

sealed class RateDialogEvent {

    class CloseDialog(val type: RateHelper.RateDialogType) : RateDialogEvent()

    class FeedbackEvent(val supportEmail: String, val supportVipEmail: String) : RateDialogEvent()

    class RateEvent : RateDialogEvent()
}
