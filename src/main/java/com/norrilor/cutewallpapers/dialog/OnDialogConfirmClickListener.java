/*
 * Single-method callback that hands a string, named searchText, to its implementer.
 */
package com.norrilor.cutewallpapers.dialog;

public interface OnDialogConfirmClickListener {
    void onDialogConfirmClick(String searchText);
}
