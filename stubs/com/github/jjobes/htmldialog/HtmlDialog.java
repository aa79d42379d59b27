// Stand-in for the htmldialog library, which no registry serves.
package com.github.jjobes.htmldialog;

import android.app.*;
import android.os.Bundle;
import android.webkit.WebView;

public class HtmlDialog extends DialogFragment {
    FragmentManager manager;
    int htmlResId;
    String title, positiveText, negativeText;
    boolean showNegative, showPositive;
    HtmlDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle state) {
        WebView web = new WebView(getActivity());
        web.loadUrl("file:///android_res/raw/" + getResources().getResourceEntryName(htmlResId) + ".html");
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setTitle(title).setView(web);
        if (showNegative) dialog.setNegativeButton(negativeText, (d, w) -> listener.onNegativeButtonPressed());
        if (showPositive) dialog.setPositiveButton(positiveText, (d, w) -> listener.onPositiveButtonPressed());
        return dialog.create();
    }

    public void show() { show(manager, null); }

    public static class Builder {
        HtmlDialog dialog = new HtmlDialog();

        public Builder(FragmentManager manager) { dialog.manager = manager; }
        public Builder setHtmlResId(int id) { dialog.htmlResId = id; return this; }
        public Builder setTitle(String title) { dialog.title = title; return this; }
        public Builder setShowNegativeButton(boolean show) { dialog.showNegative = show; return this; }
        public Builder setShowPositiveButton(boolean show) { dialog.showPositive = show; return this; }
        public Builder setCancelable(boolean cancelable) { dialog.setCancelable(cancelable); return this; }
        public Builder setPositiveButtonText(String text) { dialog.positiveText = text; return this; }
        public Builder setNegativeButtonText(String text) { dialog.negativeText = text; return this; }
        public Builder setListener(HtmlDialogListener listener) { dialog.listener = listener; return this; }
        public HtmlDialog build() { return dialog; }
    }
}
