/*
 * Creates a non-cancelable progress dialog with no title and a transparent window background, so
 * that only the inflated layout is drawn.
 */
package com.norrilor.cutewallpapers.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.databinding.DialogProgressBinding

class DialogProgress(context: Context) : Dialog(context, R.style.AlertDialog)
{
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // It can only be closed by code calling dismiss.
        setCancelable(false)
    }
}
