/*
 * Builds a bottom-sheet-styled dialog whose parts keep their layout state until a caller switches
 * them on. init sets up the window and loads dialog_base_no_ads. After that, each setter finds its
 * view, makes it visible, and fills in text or attaches a callback. Setters can run in any order,
 * and calling one again overwrites its text or listener.
 */
package com.norrilor.cutewallpapers.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.norrilor.cutewallpapers.R

class BaseDialogNoAds(context: Context, cancelable: Boolean? = false) : Dialog(
    context, R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
) {

    init {
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_base_no_ads)
        // A null cancelable throws here, so callers pass an explicit true or false.
        setCancelable(cancelable!!)

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            dismiss()
        }
    }

    fun setTitle(text: String) {
        val textView = findViewById<TextView>(R.id.dialogTitle)
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    fun setDescription(text: String) {
        val textView = findViewById<TextView>(R.id.dialogDescription)
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    fun setDialogImageLike() {
        findViewById<ImageView>(R.id.dialogImageLike).visibility = View.VISIBLE
    }

    fun setDialogImageReward() {
        findViewById<ImageView>(R.id.dialogImageReward).visibility = View.VISIBLE
    }

    fun setDialogImageReport() {
        findViewById<ImageView>(R.id.dialogImageReport).visibility = View.VISIBLE
    }

    fun setDialogImageCoin(text: String) {
        val textView = findViewById<TextView>(R.id.dialogImageCoin)
        textView.text = text
        textView.visibility = View.VISIBLE
    }


    /**
     * A click does not dismiss on its own; the callback receives this dialog and must call dismiss
     * if it should close.
     */
    fun setPositiveButton(text: String, callback: (BaseDialogNoAds) -> Unit) {
        val button = findViewById<Button>(R.id.dialogButtonPositive)
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnClickListener {
            callback.invoke(this)
        }
    }

    fun setNegativeButton(text: String, callback: (BaseDialogNoAds) -> Unit) {
        val button = findViewById<Button>(R.id.dialogButtonNegative)
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnClickListener {
            callback.invoke(this)
        }
    }

    /**
     * Hides the back button, whose listener from init is the class's only own dismiss call; with
     * cancelable false, closing then rests on the button callbacks or the caller.
     */
    fun setWelcomeBack() {
        val button = findViewById<ImageView>(R.id.backButton)
        button.visibility = View.GONE
    }
}
