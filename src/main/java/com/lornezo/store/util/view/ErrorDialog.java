/*
 * Shows an alert dialog built from the dialog_error layout, with the message in its title view.
 * Its confirm button calls the listener's onConfirm and then dismisses the dialog.
 */
package com.lornezo.store.util.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornezo.store.R;

public class ErrorDialog {

    public static void showErrorDialog(Context context, String errorMessage, final DialogListener listener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_error, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        // The content view is set after show, since an AlertDialog installs its own content when
        // first shown and would replace it.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(layout);

        TextView tvTitle = (TextView)layout.findViewById(R.id.tv_title);
        tvTitle.setText(errorMessage);

        TextView buConfirm = (TextView)layout.findViewById(R.id.bu_confirm);
        buConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must not be null. A back-key cancel closes the dialog without
                // calling it.
                listener.onConfirm();
                dialog.dismiss();
            }
        });
    }
}
