/*
 * A dialog built on the bottom-sheet overlay theme with one fixed layout, where each setter
 * reveals and fills one part, such as the title, the description, an image or a button. Callers
 * build its look by calling only the setters they need. The back arrow dismisses the dialog unless
 * setWelcomeBack hides it.
 */
package com.norrilor.cutewallpapers.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.norrilor.cutewallpapers.R

/**
 * cancelable defaults to false, so neither the back key nor a tap outside closes the dialog;
 * passing null throws at setCancelable.
 */
class BaseDialog(context: Context, cancelable: Boolean? = false) :
    Dialog(context, R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show in place of the theme's
        // frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_base)
        setCancelable(cancelable!!)
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            this.dismiss()
        }

    }

    fun setDescription(text: String) {
        findViewById<TextView>(R.id.dialogDescription).apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    fun setDialogImageCoin(text: String) {
        findViewById<TextView>(R.id.dialogImageCoin).apply {
            setText(text)
            visibility = View.VISIBLE
        }
    }

    fun setDialogImageReport() {
        findViewById<ImageView>(R.id.dialogImageReport).apply {
            visibility = View.VISIBLE
        }
    }

    fun setDialogImageReward() {
        findViewById<ImageView>(R.id.dialogImageReward).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * The button does not dismiss the dialog on its own; the callback receives the dialog and
     * decides whether to close it.
     */
    fun setNegativeButton(text: String, callback: (Dialog) -> Unit) {
        findViewById<TextView>(R.id.dialogButtonNegative).apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener {
                callback(this@BaseDialog)
            }
        }
    }

    fun setPositiveButton(text: String, callback: (Dialog) -> Unit) {
        findViewById<Button>(R.id.dialogButtonPositive).apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener {
                callback(this@BaseDialog)
            }
        }
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.dialogTitle).apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    /**
     * Hides the back arrow, so the dialog can only be closed through its buttons or, if it is
     * cancelable, through the system back action.
     */
    fun setWelcomeBack() {
        findViewById<ImageView>(R.id.backButton).apply {
            visibility = View.GONE
        }

    }
}
