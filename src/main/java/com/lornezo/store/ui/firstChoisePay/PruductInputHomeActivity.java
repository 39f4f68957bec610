/*
 * Screen where a product code is typed, picked from a recent list or scanned, and then looked up.
 * submitCode and the scanner result send the code and the selected codeType to
 * PruductDetailPresenter, which answers with showDetail or showError. showDetail opens
 * ProductInforActivity and records the code. The recent list is read from AppPreferences and shown
 * through PruductCodeAdapter. It is rewritten after each successful lookup while common codes are
 * off. Started screens report back to onActivityResult, keyed by request code.
 */
package com.lornezo.store.ui.firstChoisePay;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PruductInputHomeActivity extends ToolBarActivity implements PruductDetailView {
    @Inject
    PruductDetailPresenter presenter;
    @BindView(R.id.pruduct_home_edit)
    EditText pruductHomeEdit;
    @BindView(R.id.pruduct_home_list)
    RecyclerView pruductHomeList;
    @BindView(R.id.pruduct_home_pcode)
    RadioButton pruductHomePcode;
    @BindView(R.id.pruduct_home_ncode)
    RadioButton pruductHomeNcode;
    @BindView(R.id.pruduct_home_tabgroup)
    RadioGroup pruductHomeTabgroup;
    @BindView(R.id.pruduct_home_pinfor)
    LinearLayout pruductHomePinfor;
    @BindView(R.id.pruduct_home_next)
    TextView pruductHomeNext;
    @BindView(R.id.pruduct_home_common)
    TextView pruductHomeCommon;
    /**
     * Sent with every lookup; starts at 1, the same value the pcode button sets, and becomes 2
     * while pruduct_home_ncode is checked.
     */
    private String codeType = "1";
    /**
     * Taken from the starting intent; it picks the request code for ProductInforActivity, 100 for
     * 1 and 102 otherwise.
     */
    private int starType = 1;
    @Inject
    PruductCodeAdapter codeAdapter;
    @Inject
    AppPreferences localStore;
    /**
     * Oldest first; this same list object is passed to codeAdapter, so saveRecentCode edits what
     * the adapter shows.
     */
    private List<String> recentCodes = new ArrayList<>();
    /**
     * Set by submitCode; saveRecentCode records nothing while it is still empty.
     */
    private String lastCode = "";

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PruductInputHomeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews needs codeAdapter and the bound views, and both come from initContentView, so
        // that method must already have run at this point.
        super.onCreate(savedInstanceState);
        setupViews();
        readIntentExtras();
        presenter.attachView((PruductDetailView) this);
        loadRecentCodes();
    }

    private void loadRecentCodes() {
        // History codes are read while common codes are off, common codes otherwise. Both are
        // joined by underscores, so "A_B_C" becomes [A, B, C]. An empty or null value leaves the
        // current list as it is rather than clearing it.
        if (!localStore.getCommonOpen()) {
            String storedCodes = localStore.getHistoryCode();
            if (!TextUtils.isEmpty(storedCodes) && storedCodes.length() > 0) {
                String[] historyRecent = storedCodes.split("_");
                recentCodes.clear();
                recentCodes.addAll(Arrays.asList(historyRecent));
            }
        } else {
            String storedCodes = localStore.getCommonCode();
            if (!TextUtils.isEmpty(storedCodes) && storedCodes.length() > 0) {
                String[] historyRecent = storedCodes.split("_");
                recentCodes.clear();
                recentCodes.addAll(Arrays.asList(historyRecent));
            }
        }
        codeAdapter.setNewData(recentCodes);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras or the key, starType stays 1.
        if (null != bundle)
            starType = bundle.getInt("starType", 1);
    }

    private void setupViews() {
        codeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped recent code is copied into the edit box and submitted at once, just as
                // if it had been typed.
                String val = codeAdapter.getItem(position);
                pruductHomeEdit.setText(val);
                submitCode();
            }
        });
        pruductHomeList.setLayoutManager(new LinearLayoutManager(this));
        pruductHomeList.setAdapter(codeAdapter);

        pruductHomeTabgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // codeType follows the checked button; INVISIBLE keeps pruductHomePinfor's space,
                // so the layout does not shift when switching.
                int id2nd = group.getCheckedRadioButtonId();
                switch (id2nd) {
                    case R.id.pruduct_home_pcode:
                        codeType = "1";
                        pruductHomePinfor.setVisibility(View.VISIBLE);
                        break;
                    case R.id.pruduct_home_ncode:
                        codeType = "2";
                        pruductHomePinfor.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // setFlags replaces every paint flag, so anti-aliasing has to be set again alongside the
        // underline.
        pruductHomeCommon.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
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
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.pruduct_infor_home);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.pruduct_infor_input));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void returnToWelcome() {
        // Hides the keyboard first. Then, as on the code screen, it finishes directly when the
        // task's base and top activity differ. Otherwise it starts WelcomeActivity before
        // finishing.
        UiUtils.hideKeyboard(this);
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            ComponentName cn = runningTaskInfos.get(0).baseActivity;
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            String name = cn.getClassName();
            String topname = topActivity.getClassName();
            if (!name.equals(topname)) {
                finish();
                return;
            }
        }
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick({R.id.pruduct_home_sanner, R.id.pruduct_home_next, R.id.pruduct_home_common})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pruduct_home_sanner:
                // pagerType 2 is passed to the scanner, and its result comes back under request
                // code 301.
                Intent intent = new Intent(getBaseContext(), ScannerCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pagerType", 2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 301);
                break;
            case R.id.pruduct_home_next:
                submitCode();
                break;
            case R.id.pruduct_home_common:
                // Request code 201 makes onActivityResult reload the recent list when the code
                // manager returns with extras.
                startActivityForResult(new Intent(this, PruductCodeManagerActivity.class), 201);
            default:
                break;
        }
    }

    private void submitCode() {
        // The text is trimmed, so input of only spaces counts as empty and just shows a toast.
        String str = pruductHomeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            BTGApplication.get(this).showToast("商品码不能为空！");
        } else {
            // The next button stays unclickable and the loading dialog stays up until showError or
            // showDetail answers, which stops a second lookup from starting meanwhile.
            pruductHomeNext.setClickable(false);
            LoadingDialogHelper.showLoading(this, false, "加载中");
            presenter.loadPruductDetail(str, codeType);
            lastCode = str;
        }
    }

    @Override
    public void showError(String msg) {
        pruductHomeNext.setClickable(true);
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(msg);
    }

    @Override
    public void showDetail(PruductDetail resp) {
        pruductHomeNext.setClickable(true);
        LoadingDialogHelper.dismissLoading();
        // The stored code is pggdid from the response, not the typed text.
        saveRecentCode(resp.pggdid());
        Intent intent = new Intent(this, ProductInforActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("value", resp);
        bundle.putInt("starType", starType);
        intent.putExtras(bundle);
        // starType 1 opens with request code 100, any other value with 102. onActivityResult then
        // either finishes or passes the result on.
        startActivityForResult(intent, 1 == starType ? 100 : 102);
    }

    private void saveRecentCode(String value) {
        if (!localStore.getCommonOpen()) {
            // Runs only while common codes are off and after a manual submit. A code already in
            // the list moves to the end; a new code, when the list holds exactly five, first drops
            // the oldest at index 0. Example: with [A,B,C,D,E], saving F stores B_C_D_E_F, and
            // saving C stores A_B_D_E_C.
            if (!TextUtils.isEmpty(lastCode)) {
                if (recentCodes.contains(value)) {
                    recentCodes.remove(value);
                } else if (recentCodes.size() == 5) {
                    recentCodes.remove(0);
                }
                recentCodes.add(value);
                codeAdapter.notifyDataSetChanged();
                // The list cannot be empty here because a value was just added; entries are joined
                // with the underscore that loadRecentCodes splits on.
                String result = recentCodes.get(0);
                for (int i = 1; i < recentCodes.size(); i++) {
                    result = result + "_" + recentCodes.get(i);
                }
                localStore.setHistoryCode(result);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs data with extras, so a result without them, such as a screen closed
        // with no intent, is ignored, even for 100 and 102.
        if (null == data || null == data.getExtras()) {
            return;
        }
        switch (requestCode) {
            case 100:
                finish();
                break;
            case 102:
                // Hands ProductInforActivity's result data on to this screen's caller with result
                // code 102.
                setResult(102, data);
                finish();
                break;
            case 201:
                loadRecentCodes();
                break;
            case 301:
                // The scanned code arrives as consumeCode, empty when missing, and is looked up
                // with the current codeType. This path skips submitCode's dialog and button lock
                // and leaves lastCode unchanged.
                String consumeCode = data.getExtras().getString("consumeCode", "");
                presenter.loadPruductDetail(consumeCode, codeType);
                break;
            default:
                break;
        }
    }

}
