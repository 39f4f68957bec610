/*
 * Manages a short list of product codes kept in app preferences as one "_"-joined string.
 * loadCodes fills the codes list, which the adapter displays. Every change to codes is followed by
 * notifyDataSetChanged, saveCodes and updateEmptyView. Adding and editing share one dialog built
 * once in initDialog. Its mode is chosen by editIndex: -1 appends a new code, any other value
 * replaces the code at that position. Row buttons edit or delete, and showDetail adds a barcode
 * that the presenter delivers. The overridden finish() always sets result code 201.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.ToolbarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

public class PruductCodeManagerActivity extends ToolBarActivity implements PruductCodeView {

	@BindView(R.id.pruduct_codemanager_list)
	RecyclerView         pruductCodemanagerList;
	@BindView(R.id.pruduc_nodata)
	TextView             pruducNodata;
	@Inject
	PruductCodePresenter presenter;

	@Inject PruductCodeManagerAdapter adapter;
	@Inject AppPreferences            localStore;
	private DialogPlus dialog;
	private EditText  editCode;

	/**
	 * The single source of the displayed and stored codes. Every add, replace or delete edits this
	 * list before notifying the adapter.
	 */
	private List<String> codes     = new ArrayList<>();
	/**
	 * Set to a row position by the edit button and back to -1 by the add menu and Cancel. Confirm
	 * and showDetail read it to choose between replace and append.
	 */
	private int          editIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.attachView(this);
		setupList();
	}

	private void setupList() {
		pruductCodemanagerList.setLayoutManager(new LinearLayoutManager(this));
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.item_pruduct_manager_updata:
						// Reads the tapped row's code into the dialog and records its position, so
						// Confirm replaces that entry.
						String item = PruductCodeManagerActivity.this.adapter.getItem(position);
						editCode.setText(item);
						editIndex = position;
						dialog.show();
						break;
					case R.id.item_pruduct_manager_delect:
						// Deletes the entry at the tapped position, then refreshes the list,
						// persists and updates the empty view.
						codes.remove(position);
						PruductCodeManagerActivity.this.adapter.notifyDataSetChanged();
						saveCodes();
						updateEmptyView();
						break;
				}
			}
		});
		pruductCodemanagerList.setAdapter(adapter);
		// The dialog is built before any row can be tapped, because the edit handler writes into
		// editCode and shows the dialog.
		initDialog();
		loadCodes();
	}

	private void loadCodes() {
		String codeSplit = localStore.getCommonCode();
		// An empty stored string leaves codes as it was, which is empty on first load.
		if (!TextUtils.isEmpty(codeSplit)) {
			// Splits on "_", e.g. "A_B_C" gives [A, B, C]. The parts are copied into the
			// ArrayList, so codes stays resizable even though Arrays.asList returns a fixed-size
			// list.
			List<String> codeList = Arrays.asList(codeSplit.split("_"));
			codes.clear();
			codes.addAll(codeList);
		}
		adapter.setNewData(codes);
		updateEmptyView();
	}

	private void updateEmptyView() {
		pruducNodata.setVisibility(codes.size() > 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * Stores the codes as one "_"-separated string.
	 */
	private void saveCodes() {
		// Example: [A, B] stores "A_B" with the common flag on. An empty list stores "" with the
		// flag off.
		if (codes.size() > 0) {
			localStore.setCommonOpen(true);
			String codeSplit = codes.get(0);
			for (int i = 1; i < codes.size(); i++) {
				codeSplit += "_" + codes.get(i);
			}
			localStore.setCommonCode(codeSplit);
		} else {
			localStore.setCommonOpen(false);
			localStore.setCommonCode("");
		}
	}

	private void initDialog() {
		// Built once and reused. It is not cancelable, so only the two buttons close it.
		dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_content_progress))
				.setCancelable(false)
				.setGravity(Gravity.CENTER)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View v) {
						switch (v.getId()) {
							case R.id.bu_confirm:
								// Input is trimmed. A blank code shows a toast and returns early,
								// leaving the dialog open.
								String code = editCode.getText().toString().trim();
								if (TextUtils.isEmpty(code)) {
									BTGApplication.get(PruductCodeManagerActivity.this).showToast("请输入商品代码");
									return;
								}
								// Edit mode replaces the entry at editIndex with no duplicate
								// check. Add mode skips a code that is already present and shows a
								// toast, but the dialog still closes.
								if (editIndex > -1) {
									codes.set(editIndex, code);
								} else {
									if (codes.contains(code)) {
										BTGApplication.get(PruductCodeManagerActivity.this).showToast("此条商品代码重复");
									} else {
										codes.add(code);
									}
								}
								adapter.notifyDataSetChanged();
								saveCodes();
								dialog.dismiss();
								updateEmptyView();
								break;
							case R.id.bu_cancel:
								// Cancel returns to add mode so a later confirm does not overwrite
								// the last edited row.
								editIndex = -1;
								dialog.dismiss();
								break;
							default:
								break;
						}
					}
				})
				.setExpanded(false)
				.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
				.setInAnimation(R.anim.fade_in_center)
				.setOutAnimation(R.anim.fade_out_center)
				.create();
		// The dialog reuses a shared layout, so its text group is hidden, the edit field is shown
		// and the buttons are relabeled here.
		LinearLayout text_group = (LinearLayout) dialog.findViewById(R.id.text_group);
		text_group.setVisibility(View.INVISIBLE);
		editCode = (EditText) dialog.findViewById(R.id.dialog_edit);
		editCode.setVisibility(View.VISIBLE);
		((Button) dialog.findViewById(R.id.bu_confirm)).setText("确认");
		((Button) dialog.findViewById(R.id.bu_cancel)).setText("取消");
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
		// Injection runs before the layout is set and views are bound, so presenter, adapter and
		// localStore exist by the time onCreate uses them.
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_pruductcode_manager);
		ButterKnife.bind(this);
	}

	@Override
	protected void onToolbarReady(ToolbarHelper toolbarHelper) {
		toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backToWelcome();
			}
		});
		toolbarHelper.setTitle(getString(R.string.common_pruduct_manager));
		toolbarHelper.setMenuTitle(getString(R.string.input_code), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The add dialog will not open once the list holds exactly five codes. Edits and
				// showDetail do not check this limit.
				if (codes.size() == 5) {
					BTGApplication.get(PruductCodeManagerActivity.this).showToast("最多可添加5条常用商品的代码");
					return;
				}
				// Switches to add mode and clears leftover text before showing the dialog.
				editIndex = -1;
				editCode.setText("");
				showDialog();
			}
		});
	}

	private void showDialog() {
		dialog.show();
	}

	/**
	 * Opens the welcome screen when this activity is the only one left in its task, then closes.
	 */
	private void backToWelcome() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName()
				.equals(runningTaskInfos.get(0).topActivity.getClassName())) {
			Intent welcome = new Intent(this, WelcomeActivity.class);
			startActivity(welcome);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	public void finish() {
		// Every exit, including backToWelcome, goes through here, so the caller always receives
		// result 201 with a bundle holding one entry.
		Intent intentChoose = new Intent();
		Bundle bundleChoose = new Bundle();
		bundleChoose.putString("", "");
		intentChoose.putExtras(bundleChoose);
		setResult(201, intentChoose);
		super.finish();
	}

	/**
	 * Uses the product's barcode with the same replace-or-append and duplicate rules as the
	 * dialog's Confirm, then persists it and dismisses the loading dialog.
	 */
	@Override public void showDetail(PruductDetail pruductDetail) {
		String code = pruductDetail.pgbarcode();
		if (editIndex > -1) {
			codes.set(editIndex, code);
		} else {
			if (codes.contains(code)) {
				BTGApplication.get(this).showToast("此条商品代码重复");
			} else {
				codes.add(code);
			}
		}
		adapter.notifyDataSetChanged();
		updateEmptyView();
		saveCodes();
		LoadingDialogHelper.dismissLoading();
	}

	/**
	 * Closes the loading dialog before showing the error text, so it does not stay on screen after
	 * a failure.
	 */
	@Override public void showError(String errorContent) {
		LoadingDialogHelper.dismissLoading();
		BTGApplication.get(this).showToast(errorContent);
	}
}
