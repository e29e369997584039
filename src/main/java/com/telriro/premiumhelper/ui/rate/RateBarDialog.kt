/*
 * The library's rate dialog (ph_rate_us_stars): five stars driven by RateBarViewModel. Five stars
 * offer the rate button, which opens the app's store page; fewer offer feedback, an e-mail to
 * support. Closing or cancelling the dialog finishes the rate flow.
 */
package com.telriro.premiumhelper.ui.rate

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.databinding.ItemViewRateUsRatingBinding
import com.telriro.premiumhelper.databinding.PhRateUsStarsBinding
import com.telriro.premiumhelper.util.PremiumHelperUtils
import kotlinx.coroutines.launch
import rating.RateState

/**
 * The dialog keeps no rating of its own. Every tap goes to RateBarViewModel, the view only mirrors
 * uiState, and the dialog carries out the one-shot rateDialogEvents.
 */
class RateBarDialog : DialogFragment() {

    private val viewModel: RateBarViewModel by viewModels()
    /**
     * Whether each of the five stars is filled, read by StarAdapter. The list starts all false, so
     * before the first state arrives five faint stars are drawn. Each new state replaces the whole
     * list.
     */
    private var stars = List(5) { false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhRateUsStarsBinding.inflate(inflater, container, false)
        val starAdapter = StarAdapter()
        binding.rvReactions.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvReactions.adapter = starAdapter
        // Each button only reports to the view model; none of them dismisses the dialog here.
        binding.rateDialogPositiveButton.setOnClickListener { viewModel.onRate() }
        binding.btnSendFeedback.setOnClickListener { viewModel.onFeedback() }
        binding.rateDialogDismissButton.setOnClickListener { viewModel.finish() }
        binding.rateDialogNegativeButton.setOnClickListener { viewModel.finish() }

        // Collection runs only while the view is at least STARTED, and it starts again each time
        // the view returns to that state. uiState is collected in a child launch because collect
        // suspends; collected inline, it would keep the event collection below from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        stars = with(state) { listOf(filledStar1, filledStar2, filledStar3, filledStar4, filledStar5) }
                        // Rebinding the whole list costs little, since it always has exactly five
                        // items.
                        starAdapter.notifyDataSetChanged()
                        show(binding, state)
                    }
                }
                viewModel.rateDialogEvents.collect { event ->
                    when (event) {
                        is RateDialogEvent.RateEvent -> openStore()
                        is RateDialogEvent.FeedbackEvent ->
                            PremiumHelperUtils.sendEmail(requireActivity(), event.supportEmail, event.supportVipEmail)
                        is RateDialogEvent.CloseDialog -> {}
                    }
                    // Every event, CloseDialog included, ends in dismiss(). So the dialog closes
                    // after it opens the store or the feedback e-mail as well.
                    dismiss()
                }
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // the card draws the dialog's shape, as wide as the screen allows
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by back press or by a touch outside reaches the view model like the dismiss
        // buttons, so the rate flow is finished whichever way the dialog goes.
        viewModel.finish()
    }

    private fun show(binding: PhRateUsStarsBinding, state: RateState) {
        binding.btnSendFeedback.visibility = if (state.feedbackButtonVisible) View.VISIBLE else View.GONE
        binding.btnSendFeedback.setText(state.buttonText)
        // INVISIBLE rather than GONE keeps the rate button's space when it is hidden, while the
        // feedback button is removed from the layout.
        binding.rateDialogPositiveButton.visibility = if (state.rateButtonVisible) View.VISIBLE else View.INVISIBLE
        binding.rateDialogPositiveButton.isEnabled = state.rateButtonEnabled
    }

    /** The app's page in the store app, else on the store's website; the return is not an app start. */
    private fun openStore() {
        val packageName = requireContext().packageName
        // The flag is set before the store is launched, on the market link and on the web fallback
        // alike.
        PremiumHelper.get().preferences.setSkipNextStart(true)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // The web page is used when no app handles the market: link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private inner class StarAdapter : RecyclerView.Adapter<StarAdapter.Holder>() {

        inner class Holder(val binding: ItemViewRateUsRatingBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemViewRateUsRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = stars.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // an empty star is drawn faint
            holder.binding.ivReaction.alpha = if (stars[position]) 1f else 0.3f
            // A new listener is set on each bind and captures that bind's position. Positions 0 to
            // 3 select stars 1 to 4, and any other position selects star 5.
            holder.binding.root.setOnClickListener {
                when (position) {
                    0 -> viewModel.star1Selected()
                    1 -> viewModel.star2Selected()
                    2 -> viewModel.star3Selected()
                    3 -> viewModel.star4Selected()
                    else -> viewModel.star5Selected()
                }
            }
        }
    }
}
