/*
 * Builds a two-stage prompt on one dialog. Both the rating layout and the feedback layout are
 * inflated up front, and the positive button swaps the content view from the first to the second
 * when too few stars are chosen. Before starting an outside activity, either the store or a mail
 * app, it calls PhUtils.ignoreNextAppStart.
 */
package com.norrilor.cutewallpapers.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.databinding.LayoutFeedbackBinding
import com.norrilor.cutewallpapers.databinding.LayoutRatingBinding
import com.norrilor.cutewallpapers.utils.ph.PhUtils

/**
 * Asks for a rating. From [THRESHOLD] stars up, rating opens the app's store page; below it the
 * dialog turns into a feedback form whose text is mailed to contact_email. With no star chosen,
 * rating does nothing.
 */
class RatingDialog private constructor(context: Context) : Dialog(context, R.style.AlertDialog) {

    companion object {
        private const val THRESHOLD = 4
    }

    class Builder(private val context: Context) {
        fun build() = RatingDialog(context)
    }

    private val rating = LayoutRatingBinding.inflate(LayoutInflater.from(context))
    private val feedback = LayoutFeedbackBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves only the layout's own drawing visible, without
        // the theme's window fill behind it.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(rating.root)

        rating.dialogRatingButtonNegative.setOnClickListener { dismiss() }
        rating.dialogRatingButtonPositive.setOnClickListener {
            // RatingBar gives a float, so half stars are compared too: 3.5 goes to the feedback
            // form and 4.0 goes to the store.
            val stars = rating.dialogRatingRatingBar.rating
            if (stars >= THRESHOLD) {
                openStore()
                dismiss()
            } else if (stars > 0) {
                setContentView(feedback.root)
            }
        }

        feedback.dialogRatingButtonFeedbackCancel.setOnClickListener { dismiss() }
        feedback.dialogRatingButtonFeedbackSubmit.setOnClickListener {
            // Trimmed so a message made only of spaces counts as empty, which keeps the dialog
            // open.
            val text = feedback.dialogRatingFeedback.text.toString().trim()
            if (text.isNotEmpty()) {
                sendFeedback(text)
                dismiss()
            }
        }
    }

    private fun openStore() {
        PhUtils.ignoreNextAppStart()
        try {
            // The market: link opens the store app; when no activity handles it, the web page for
            // the same package is opened instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (ignored: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    private fun sendFeedback(text: String) {
        PhUtils.ignoreNextAppStart()
        // Subject and body are URI-encoded so spaces, ampersands or question marks in the feedback
        // can't break the mailto query.
        val uriEmail = Uri.parse(
            "mailto:" + context.getString(R.string.contact_email) + "?subject=" + Uri.encode("Feedback - " + context.getString(R.string.app_name)) + "&body=" + Uri.encode(text)
        )
        try {
            // With no mail app the exception is dropped, and the submit listener still dismisses
            // the dialog.
            context.startActivity(Intent(Intent.ACTION_SENDTO, uriEmail))
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
