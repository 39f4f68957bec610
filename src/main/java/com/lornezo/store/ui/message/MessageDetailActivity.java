/*
 * Shows the text of one message. createIntent puts the text under the "message" extra, and
 * onCreate reads it back and sets it on tvContent. The toolbar's navigation button just finishes
 * the screen.
 */
package com.lornezo.store.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.util.ToolbarHelper;

/**
 * 消息详情页面
 */
public class MessageDetailActivity extends ToolBarActivity {
    @BindView(R.id.tv_content) TextView tvContent;
    private String message;

    public static Intent createIntent(Context context, String message) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("message", message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields null, and the TextView then shows no text. showMessage needs
        // tvContent already bound by initContentView.
        message = getIntent().getStringExtra("message");
        showMessage();
    }

    @Override
    protected void initContentView() {
        // Injection and binding must happen before any use of tvContent, and binding follows
        // setContentView because the view comes from message_detail_activity.
        getActivityComponent().inject(this);
        setContentView(R.layout.message_detail_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("通知详情");
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    private void showMessage() {
        tvContent.setText(message);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }
}
