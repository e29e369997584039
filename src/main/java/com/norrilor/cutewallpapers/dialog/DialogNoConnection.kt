/*
 * Shows a non-cancelable no-connection dialog with a refresh button and, optionally, a cancel
 * control. Each control dismisses the dialog before it runs the caller's callback. The two show
 * overloads differ only in whether the cancel view is hidden or wired to onCancel.
 */
package com.norrilor.cutewallpapers.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.norrilor.cutewallpapers.R

class DialogNoConnection(context : Context) : Dialog(context)
{
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_no_connection)
        // Back presses and outside taps cannot close it, so the buttons are the only way out.
        setCancelable(false)
    }

    fun show(onRefresh: (() -> Unit))
    {
        val icRefresh = findViewById<Button>(R.id.icRefresh)
        val icCancel = findViewById<TextView>(R.id.icCancel)
        // This form has no cancel action, so the cancel view is removed from the layout.
        icCancel.visibility = View.GONE
        icRefresh.setOnClickListener {
            dismiss()
            onRefresh.invoke()
        }
        // This calls Dialog's own show with no arguments, not this overload.
        show()
    }

    fun show(onRefresh: (() -> Unit), onCancel: (() -> Unit))
    {
        val icRefresh = findViewById<Button>(R.id.icRefresh)
        val icCancel = findViewById<TextView>(R.id.icCancel)
        icRefresh.setOnClickListener {
            dismiss()
            onRefresh.invoke()
        }
        icCancel.setOnClickListener {
            dismiss()
            onCancel.invoke()
        }
        show()
    }
}
