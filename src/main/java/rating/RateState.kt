/*
 * What the rate bar shows: which of the five stars are filled, the feedback button (its visibility
 * and text) and the rate button (its visibility and whether it is enabled).
 */
package rating

import androidx.annotation.StringRes

data class RateState(
    val filledStar1: Boolean,
    val filledStar2: Boolean,
    val filledStar3: Boolean,
    val filledStar4: Boolean,
    val filledStar5: Boolean,
    val feedbackButtonVisible: Boolean,
    @StringRes val buttonText: Int,
    val rateButtonEnabled: Boolean,
    val rateButtonVisible: Boolean
)
