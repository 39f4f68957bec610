/*
 * A ProgressDialog that download code can feed with a total size and running byte counts from any
 * thread. Each update is posted to a Handler on the main looper. An optional cancel button
 * dismisses the dialog and passes the tapped button to a ViewClickListener.
 */
package com.lornezo.store.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 下载进度对话框：作为下载监听器接收总大小和已下载字节数（可在下载线程调用）
 */
public class DownloadProgressListener extends ProgressDialog {

    /**
     * Told of a tap on the dialog's cancel button.
     */
    public interface ViewClickListener {
        void onViewClick(View v);
    }

    private ViewClickListener listener;
    /**
     * Bound to the main looper, so updates posted from a download thread run on the UI thread,
     * where the dialog may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadProgressListener(Context context) {
        super(context);
    }

    /**
     * ProgressDialog style: 0 spinner, 1 horizontal bar.
     */
    public void setStyle(int style) {
        setProgressStyle(style);
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * A cancel button closes the dialog and tells the listener.
     */
    public void setShowCancelButton(boolean show) {
        // Passing false leaves any button set earlier in place; it does not remove it.
        if (!show) {
            return;
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed first, then the listener gets the negative button's
                // view, looked up by which.
                dismiss();
                if (listener != null) {
                    listener.onViewClick(getButton(which));
                }
            }
        });
    }

    /**
     * Total size in bytes; -1 (unknown) keeps the bar indeterminate. Like onProgress, it may be
     * called from the download thread: the dialog is updated on the main thread.
     */
    public void onTotalSize(final int totalBytes) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A total of 0 or less shows the indeterminate animation. E.g. 1048576 sets the
                // bar's max to that many bytes.
                setIndeterminate(totalBytes <= 0);
                if (totalBytes > 0) {
                    setMax(totalBytes);
                }
            }
        });
    }

    public void onProgress(final int downloadedBytes) {
        // Every call posts its own runnable, so frequent calls queue many updates on the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Progress is in bytes against the max from onTotalSize. The Handler runs posts in
                // order, so a total posted first is applied before later progress.
                setProgress(downloadedBytes);
            }
        });
    }
}
