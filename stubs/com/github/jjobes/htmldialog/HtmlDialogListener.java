// Stand-in for the htmldialog library, which no registry serves.
package com.github.jjobes.htmldialog;

public interface HtmlDialogListener {
    void onNegativeButtonPressed();

    void onPositiveButtonPressed();
}
