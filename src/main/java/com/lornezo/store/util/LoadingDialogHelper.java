/*
 * Shows one app-wide loading dialog whose Dialog and text view are kept in static fields.
 * showLoading first dismisses any dialog already showing, then builds a new one from the dialog
 * layout with a LoadingDialog view sized to the screen width, and shows it. Because messageView
 * always points at the most recently built dialog, showDownloadProgress changes the text of
 * whichever dialog showLoading last created. createDialog casts the context to Activity; any
 * failure inside showLoading, including that cast, is caught, and then no dialog is shown.
 */
package com.lornezo.store.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.util.view.LoadingDialog;

/***
 * 用来统一加载loading
 */
public class LoadingDialogHelper {

    private static Dialog progressDialog; // 全局加载Dialog
    private static TextView messageView;
    private static RelativeLayout backgroundView;

    private static Dialog createDialog(Context context, boolean cancelable) {
        // Each call rebinds the static backgroundView and messageView to the new layout, replacing
        // the views of any earlier dialog.
        LinearLayout parentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_dialog, null);
        backgroundView = (RelativeLayout) parentLayout.findViewById(R.id.dialog_background);
        // 204 of 255 makes the background about 80% opaque.
        backgroundView.getBackground().setAlpha(204);
        messageView = (TextView) parentLayout.findViewById(R.id.loading_text);
        RelativeLayout progressLayout = (RelativeLayout) parentLayout.findViewById(R.id.loading_dialog);
        LoadingDialog progressDialog = new LoadingDialog(context);
        int screenWidth = getScreenWidth((Activity) context);
        // The spinner is 120/750 of the screen width. On a 1080-pixel-wide screen that is 1080 ×
        // 120 / 750 = 172.8, truncated to 172 pixels square.
        int width = (int) (screenWidth * 120.0 / 750);
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(new FrameLayout.LayoutParams(width, width));
        progressDialog.setLayoutParams(innerLayoutParams);
        progressLayout.addView(progressDialog);
        Dialog dialog = new Dialog(context, R.style.Dialog_NoTitle);
        dialog.setCancelable(cancelable);
        dialog.setContentView(parentLayout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With FLAG_NOT_FOCUSABLE the window takes no input focus, and touches outside it pass to
        // the windows behind.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        lp.x = 0;
        // With centre gravity, a y of -120 lifts the dialog 120 pixels above the screen centre.
        lp.y = -120;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    private static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static void showLoading(Context context, boolean cancelable, String message) {
        if (context == null) {
            return;
        }
        try {
            // Dismissing first keeps only one loading dialog on screen; without it the reference
            // to the older dialog would be lost while it was still showing.
            dismissLoading();
            progressDialog = createDialog(context, cancelable);
            // A null or empty message keeps the layout's own loading text.
            if (messageView != null && message != null && message.length() > 0) {
                messageView.setText(message);
            }
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    public static void showLoading(Context context, boolean cancelable) {
        showLoading(context, cancelable, null);
    }

    public static void showLoading(Context context) {
        // The overloads without a cancelable argument make the dialog cancelable.
        showLoading(context, true);
    }

    public static void showLoading(Context context, String message) {
        showLoading(context, true, message);
    }

    public static void dismissLoading() {
        // A dialog that exists but is not showing stays referenced until the next showLoading
        // replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            progressDialog = null;
        }
    }

    public static void showDownloadProgress(String name) {
        // Does nothing until a dialog has been built at least once. After dismissal it still
        // writes to the last dialog's text view.
        if (messageView != null && name != null && name.length() > 0) {
            messageView.setSingleLine(false);
            messageView.setText("正在下载\n" + name);
        }
    }

}
