/*
 * Shows a list of ticket numbers and their count in a dialog 95% of the screen wide. Cancel
 * dismisses the dialog, and OK passes the click to a ConfirmListener. Views and the adapter are
 * created in onCreate, so setTicketNumbers and getConfirmButton depend on the dialog having been
 * created first. Incoming numbers are copied into the dialog's own list, which is then handed to
 * the adapter.
 */
package com.lornezo.store.widget.batchDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornezo.store.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <p>批量票号确认对话框</p>
 */
public class BatchDialog extends Dialog {
    @Inject
    BatchDialogAdapter adapter;
    /**
     * Used to inflate the layout, build the list's layout manager and read the screen width.
     */
    private Context context;
    private TextView countText;
    private RecyclerView listView;
    private TextView cancelButton;
    private TextView okButton;
    private ConfirmListener listener;
    private ArrayList<String> items = new ArrayList<>();

    public BatchDialog(Context context, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public TextView getConfirmButton() {
        return okButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化视图
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_batch, null));
        setCanceledOnTouchOutside(true);
        initViews();
        refreshList();

        // 对话框宽度为屏幕宽度的95%
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a 1080-pixel-wide screen gives 1026 pixels, and the cast drops any fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        dialogWindow.setAttributes(lp);
    }

    private void initViews() {
        setContentView(R.layout.dialog_batch);
        countText = findViewById(R.id.bat_dialog_number);
        listView = findViewById(R.id.bat_dialog_list);


        cancelButton = findViewById(R.id.bat_dialog_tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton = findViewById(R.id.bat_dialog_tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK never dismisses the dialog, so the listener decides whether to close it; with
                // a null listener the button does nothing.
                if (listener != null) {
                    listener.onConfirm(v);
                }
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BatchDialogAdapter();
        listView.setAdapter(adapter);
    }

    // 已有数据时刷新列表和数量
    private void refreshList() {
        // With an empty list the adapter and the count text keep whatever the layout gave them.
        if (items.size() > 0) {
            adapter.setNewData(items);

            countText.setText(String.valueOf(items.size()));
        }
    }

    /**
     * Null is ignored and the current list stays, while an empty list clears it and shows 0.
     * countText is assigned only in initViews, so this must run after onCreate.
     */
    public void setTicketNumbers(ArrayList<String> newItems) {
        if (newItems != null) {
            // Clearing first makes each call replace the shown numbers instead of appending to
            // them.
            items.clear();
            items.addAll(newItems);
            adapter.setNewData(items);
            countText.setText(String.valueOf(items.size()));
        }
    }

    public interface ConfirmListener {

        void onConfirm(View view);
    }
}
