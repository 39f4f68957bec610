/*
 * Shows the membership agreement and privacy consent screen that WelcomeActivity opens. Its text
 * holds two blue, tappable titles that open WebDataActivity: type "0" for the agreement's HTML and
 * "1" for the privacy page. Confirm records through WelcomePresenter that the guide was shown,
 * then opens the main screen or login depending on the "isLogin" extra. Cancel just closes the
 * screen.
 */
package com.lornezo.store.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.webView.WebDataActivity;
import com.lornezo.store.util.ToolbarHelper;

import javax.inject.Inject;

public class PrivacyActivity extends ToolBarActivity implements WelcomeView {

    @Inject
    WelcomePresenter presenter;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    /**
     * 是否已登录
     */
    boolean fromLogin;

    /**
     * Example: opened with isLogin true, it goes to MainActivity; with false, it goes to
     * LoginActivity4 with true. Both paths finish this screen, so back does not return here.
     */
    @OnClick(R.id.tv_confirm)
    void confirm() {
        // Stored before either navigation, so it is recorded on both paths.
        presenter.setGuideShown(true);
        if (fromLogin) {
            startActivity(MainActivity.newIntent(this));
            finish();
        } else {
            startActivity(LoginActivity4.createIntent(this, true));
            finish();
        }
    }

    /**
     * Declining only closes the screen; no flag is stored.
     */
    @OnClick(R.id.tv_cancel)
    void cancel(){finish();}

    /**
     * The flag is read back in onCreate as fromLogin, which defaults to false when the extra is
     * absent.
     */
    public static Intent newIntent(Context context, boolean isLogin) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("isLogin", isLogin);
        return intent;
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.clearNavigationIcon();
        toolbarHelper.setTitle("会员协议及隐私保护");
        toolbarHelper.clearNavigationIcon();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromLogin = getIntent().getBooleanExtra("isLogin", false);
        setupPrivacyText();
    }

    /**
     * Builds the consent text by appending the plain pieces and the two span-carrying titles to
     * tv_privacy in reading order.
     */
    private void setupPrivacyText() {
        SpannableString s1 = new SpannableString("《会员协议》");
        SpannableString s2 = new SpannableString("《隐私政策》");
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan("《会员协议》", this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan("《隐私政策》", this);
        // Each span covers the whole title, from 0 to its length of six characters.
        s1.setSpan(userAgreementSpan, 0, "《会员协议》".length(), Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
        s2.setSpan(privacyPolicySpan, 0, "《隐私政策》".length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        tv_privacy.setText("在使用我们服务前，请您阅读");
        tv_privacy.append(s1);
        tv_privacy.append("和");
        tv_privacy.append(s2);
        tv_privacy.append("的全部内容，了解您的个人信息使用情况与自主选择的权利。");
        // Without LinkMovementMethod the TextView does not deliver taps to a ClickableSpan.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Span over the agreement title; tapping it opens WebDataActivity with type "0", whose HTML
     * comes from WebDataPresenter.
     */
    class UserAgreementSpan extends ClickableSpan {

        String text;
        Context context;

        public UserAgreementSpan(String string, Context context) {
            text = string;
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is set; because the parent method is not called, the link gets no
            // underline.
            ds.setColor(Color.BLUE);
        }

        @Override
        public void onClick(View widget) {
            startActivity(WebDataActivity.newIntent(context, "会员协议", "0"));
        }
    }


    /**
     * Span over the privacy title, drawn the same way as the agreement span.
     */
    class PrivacyPolicySpan extends ClickableSpan {

        String text;
        Context context;

        public PrivacyPolicySpan(String string, Context context) {
            text = string;
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }

        @Override
        public void onClick(View widget) {
            // Type "1" makes WebDataActivity load the privacy page at its address setting.
            startActivity(WebDataActivity.newIntent(context, "隐私政策", "1"));
        }
    }

    /**
     * Empty here; routing by sign-in state happens in WelcomeActivity.
     */
    @Override
    public void onAuthChecked(boolean isAuthed) {

    }
}
