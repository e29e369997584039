/*
 * Drives a five-star rate bar. Star taps replace the immutable RateState exposed as uiState, while
 * the rate, feedback and finish actions push one-off RateDialogEvent values through a buffered
 * channel for the screen to act on. Those actions also write analytics and the stored
 * "rate_intent" preference. The support emails read from the configuration decide whether feedback
 * is offered at all.
 */
package com.telriro.premiumhelper.ui.rate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import rating.RateState

class RateBarViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        // Grades above this value count as a positive rating
        private const val POSITIVE_GRADE_LIMIT = 4
    }

    /**
     * Events wait in the buffer until the screen collects them, and receiveAsFlow hands each event
     * to a single collector, so a consumed close or feedback request is not delivered twice.
     */
    private val _rateDialogChannel = Channel<RateDialogEvent>(Channel.BUFFERED)
    val rateDialogEvents: Flow<RateDialogEvent> = _rateDialogChannel.receiveAsFlow()
    /**
     * Limits the rate-or-cancel analytics event to once per ViewModel: whichever of onRate,
     * onFeedback or finish runs first records its action, and later calls skip it.
     */
    private var analyticsSent = false
    /**
     * Set only by onRate; finish reads it to choose the dialog type it closes with.
     */
    private var rated = false

    /**
     * Read from the saved-state key "rate_source" on the first analytics send, falling back to
     * "unknown" when the key is absent.
     */
    private val rateSource by lazy { savedStateHandle.get<String>("rate_source") ?: "unknown" }
    private val configuration = PremiumHelper.get().configuration
    private val supportEmail: String = configuration[PreferenceKeys.PH_SUPPORT_EMAIL]
    private val supportVipEmail: String = configuration[PreferenceKeys.PH_SUPPORT_VIP_EMAIL]
    /**
     * If either address is blank, feedback is switched off entirely: onFeedback does nothing, and
     * the button shows the thank-you text instead of the feedback prompt.
     */
    private val emptyEmails = supportEmail.isBlank() || supportVipEmail.isBlank()

    private val _uiState = MutableStateFlow(
        RateState(
            filledStar1 = false,
            filledStar2 = false,
            filledStar3 = false,
            filledStar4 = false,
            filledStar5 = false,
            feedbackButtonVisible = false,
            buttonText = if (emptyEmails) R.string.rate_dialog_thanks else R.string.send_us_a_feedback,
            rateButtonEnabled = true,
            rateButtonVisible = false
        )
    )

    val uiState: StateFlow<RateState> = _uiState.asStateFlow()

    /**
     * Logged once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not log a second impression.
     */
    init {
        PremiumHelper.get().analytics.logRateBarShown()
    }

    /**
     * Yields 0 when no star is filled, which is the state before any star selection call.
     */
    private fun getSelectedGrade() = when {
        uiState.value.filledStar5 -> 5
        uiState.value.filledStar4 -> 4
        uiState.value.filledStar3 -> 3
        uiState.value.filledStar2 -> 2
        uiState.value.filledStar1 -> 1
        else -> 0
    }

    private fun sendAnalyticsEvent(action: String, grade: Int = 0) {
        if (analyticsSent) return
        analyticsSent = true
        PremiumHelper.get().analytics.logRateEvent(grade, "stars", action, rateSource, PremiumHelper.get().hasActivePurchase())
    }

    /**
     * Logs "cancel" only if no rate or feedback event was sent earlier, then asks the screen to
     * close. After onRate the close carries DIALOG; otherwise it carries NONE.
     */
    fun finish() {
        sendAnalyticsEvent("cancel")
        val event = if (rated) {
            RateDialogEvent.CloseDialog(RateHelper.RateDialogType.DIALOG)
        } else {
            RateDialogEvent.CloseDialog(RateHelper.RateDialogType.NONE)
        }
        // trySend never suspends; on this buffered channel it fails only when the buffer is full,
        // and the result is ignored here.
        _rateDialogChannel.trySend(event)
    }

    fun onFeedback() {
        // With a missing support address nothing is sent, logged or stored, so the button acts as
        // a plain acknowledgement.
        if (!emptyEmails) {
            _rateDialogChannel.trySend(RateDialogEvent.FeedbackEvent(supportEmail, supportVipEmail))

            val gradeValue = getSelectedGrade()
            sendAnalyticsEvent("rate", gradeValue)
            // A grade of 5 is stored as a positive intent and also logged as one; grades 0 through
            // 4 are stored as negative without the extra event.
            if (gradeValue > POSITIVE_GRADE_LIMIT) {
                PremiumHelper.get().preferences.putString("rate_intent", "positive")
                PremiumHelper.get().analytics.logPositiveRateIntent()
            } else {
                PremiumHelper.get().preferences.putString("rate_intent", "negative")
            }
            PremiumHelper.get().analytics.logRateCompleted()
        }
    }

    /**
     * Unlike onFeedback, this always records a positive intent whatever grade is selected. It also
     * sets rated, so a later finish closes with the DIALOG type.
     */
    fun onRate() {
        _rateDialogChannel.trySend(RateDialogEvent.RateEvent())
        PremiumHelper.get().preferences.putString("rate_intent", "positive")

        sendAnalyticsEvent("rate", getSelectedGrade())

        PremiumHelper.get().analytics.logPositiveRateIntent()
        PremiumHelper.get().analytics.logRateCompleted()
        rated = true
    }

    /**
     * Each starN call fills stars 1 through N and clears the rest. For one to four stars the
     * feedback button shows while the rate button is hidden and disabled.
     */
    fun star1Selected() {
        _uiState.update {
            it.copy(
                filledStar1 = true,
                filledStar2 = false,
                filledStar3 = false,
                filledStar4 = false,
                filledStar5 = false,
                feedbackButtonVisible = true,
                rateButtonEnabled = false,
                rateButtonVisible = false
            )
        }
    }

    fun star2Selected() {
        _uiState.update {
            it.copy(
                filledStar1 = true,
                filledStar2 = true,
                filledStar3 = false,
                filledStar4 = false,
                filledStar5 = false,
                feedbackButtonVisible = true,
                rateButtonEnabled = false,
                rateButtonVisible = false
            )
        }
    }

    fun star3Selected() {
        _uiState.update {
            it.copy(
                filledStar1 = true,
                filledStar2 = true,
                filledStar3 = true,
                filledStar4 = false,
                filledStar5 = false,
                feedbackButtonVisible = true,
                rateButtonEnabled = false,
                rateButtonVisible = false
            )
        }
    }

    fun star4Selected() {
        _uiState.update {
            it.copy(
                filledStar1 = true,
                filledStar2 = true,
                filledStar3 = true,
                filledStar4 = true,
                filledStar5 = false,
                feedbackButtonVisible = true,
                rateButtonEnabled = false,
                rateButtonVisible = false
            )
        }
    }

    /**
     * Five stars swap the buttons: the rate button becomes visible and enabled, and the feedback
     * button is hidden.
     */
    fun star5Selected() {
        _uiState.update {
            it.copy(
                filledStar1 = true,
                filledStar2 = true,
                filledStar3 = true,
                filledStar4 = true,
                filledStar5 = true,
                feedbackButtonVisible = false,
                rateButtonEnabled = true,
                rateButtonVisible = true
            )
        }
    }

}
