/*
 * Shows a batch's receipt orders as a selectable list, filtered by time range or search text, and
 * opens detail or print screens. Dagger injects the presenter and adapter in onCreate, ButterKnife
 * binds views in onCreateView, and onLazyLoad sets up the list and attaches the presenter before
 * the first load. Every load goes through loadOrders, which shows progress, disables the controls
 * and calls the presenter; the presenter answers through showOrderList or showError, and both
 * re-enable the controls. The host must be BusinessSxfBatchListActivity, since setControlsEnabled
 * casts to it unconditionally.
 */
package com.lornezo.store.ui.business;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.ClickThrottle;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.widget.CustomDatePicker.DateFormatUtils;
import com.lornezo.store.widget.LoadingLayout;
import com.lornezo.store.widget.TimeFilterView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 小票订单列表
 */

public class BusinessSxfOrderListFragment extends LazyFragment implements BusinessSxfOrderListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by injection in onCreate, which is why the lifecycle methods null-check it.
     */
    @Inject
    BusinessSxfOrderListPresenter presenter;

    @Inject
    BusinessSxfOrderListAdapter adapter;

    @BindView(R.id.rv_business_sxf_orderlist)
    RecyclerView rvOrderlist;

    @BindView(R.id.tfv_business_sxf_batch)
    TimeFilterView timeFilterView;

    @BindView(R.id.et_business_sxf_list_searchtext)
    EditText etSearchText;

    @BindView(R.id.tv_business_sxf_list_search)
    TextView tvSearch;

    @BindView(R.id.cb_business_sxf_list_selectall)
    CheckBox cbSelectAll;

    @BindView(R.id.ll_business_sxf_list_selectall)
    LinearLayout llSelectAll;

    @BindView(R.id.tv_business_sxf_list_selectcount)
    TextView tvSelectCount;

    @BindView(R.id.tv_business_sxf_list_printall)
    TextView tvPrintAll;

    @BindView(R.id.loading_business_sxf_orderlist)
    LoadingLayout loadingLayout;

    @BindView(R.id.fl_business_sxf_list_clear)
    FrameLayout flClear;

    Unbinder unbinder;

    TextView footerTipsView;

    /**
     * Status code sent with every load and handed to the adapter, detail and print screens. It
     * stays null unless applyPaymentStatus matched one of its two labels; "2".equals(orderStatus)
     * then yields false.
     */
    private String orderStatus;

    /**
     * Range the presenter last reported through showOrderList; doSearch reuses it when search text
     * is present.
     */
    private String startDate = "", endDate = "";
    /**
     * Batch filter set by the host and sent with every load, separate from the typed search text
     * that loadOrders receives in its own batchNo parameter.
     */
    private String batchNo;

    private InputMethodManager inputMethodManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives configuration changes, so injected fields and filters
        // persist while the views are rebuilt in onCreateView.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_sxf_list, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    public static BusinessSxfOrderListFragment newInstance() {
        return new BusinessSxfOrderListFragment();
    }

    /**
     * Maps a displayed label to a status code, e.g. "已退款" gives "5". An unmatched label keeps the
     * previous value, and a null label throws when switched on. Call it before onLazyLoad, because
     * initView passes orderStatus to the adapter.
     */
    public void applyPaymentStatus(String status) {
        switch (status) {
            case "已付款":
                this.orderStatus = "2";
                break;
            case "已退款":
                this.orderStatus = "5";
                break;
        }
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * After a time range is picked, ":00" and ":59" are appended to the formatted bounds. The load
     * passes isSearch false, so any typed search text is not sent.
     */
    public void initTimeFilter(String type) {
        timeFilterView.setTitle(type);
        timeFilterView.setOnSelectTimeListener(new TimeFilterView.OnSelectTimeListener() {
            @Override
            public void onSelectTime(long beginMillis, long endMillis) {
                String beginDate = DateFormatUtils.formatIsoMillis(beginMillis, true) + ":00";
                String endDate = DateFormatUtils.formatIsoMillis(endMillis, true) + ":59";
                loadOrders(beginDate, endDate, "", false);
            }
        });
        timeFilterView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLazyLoad() {
        // The views must be configured before loading, since loadOrders uses loadingLayout and the
        // controls.
        initView();

        if (presenter != null && !presenter.isViewAttached())
            presenter.attachView(this);

        // Loads only when the list is empty; onReVisible handles refreshing a list that already
        // has data.
        if (adapter != null && adapter.getData().size() == 0)
            reloadAll();
    }

    @Override
    public void onReVisible() {
        if (adapter != null) {
            reloadAll();
        }
    }

    /**
     * Relies on initView having assigned inputMethodManager.
     */
    public void hideKeyboard() {
        if (etSearchText != null && inputMethodManager.isActive())
            inputMethodManager.hideSoftInputFromWindow(etSearchText.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed so it cannot outlive the fragment, and the presenter is detached
        // so late results are not delivered to it.
        LoadingDialogHelper.dismissLoading();

        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields; the retained fragment object lives on without views until
        // onCreateView binds again.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initView() {
        loadingLayout.setLoadingContent("查询中请稍候...");
        loadingLayout.setEmptyContent("未查询到订单");

        // The footer is inflated without a parent, and its tips view is kept so showOrderList can
        // change the message.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.item_footer_business_sxf_list, null);
        footerTipsView = (TextView)footer.findViewById(R.id.tv_business_sxf_list_footer_tips);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOrderType(orderStatus);
        adapter.setFooterView(footer);

        rvOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderlist.setHasFixedSize(true);
        rvOrderlist.setAdapter(adapter);

        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the select-all box and copies the new state to every row. For example, 7
                // rows while unchecked become all checked with the count showing "7". With no
                // rows, only the checkbox flips.
                boolean select = !cbSelectAll.isChecked();
                cbSelectAll.setChecked(select);
                List<BusinessSxfOrderListInfo> bsolis = adapter.getData();
                if (bsolis != null && bsolis.size() > 0) {
                    for (int i = 0; i < bsolis.size(); i++) {
                        bsolis.get(i).setChecked(select);
                    }
                    adapter.notifyDataSetChanged();
                    if (select)
                        tvSelectCount.setText(bsolis.size() + "");
                    else
                        tvSelectCount.setText("0");
                }
            }
        });

        tvPrintAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttled so a quick double tap does not open two print screens.
                if (!ClickThrottle.isFastClick(v))
                    printSelected();
            }
        });

        inputMethodManager = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard();
            }
        });
    }

    /**
     * Hides and resets the time filter, clears the search text, and loads with empty dates and no
     * search text.
     */
    private void reloadAll() {
        timeFilterView.setVisibility(View.GONE);
        timeFilterView.reset();
        etSearchText.setText("");
        loadOrders("", "", "", false);
    }

    /**
     * A loading request from the presenter triggers a full reload, including the filter and search
     * reset.
     */
    @Override
    public void showLoading() {
        reloadAll();
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BusinessSxfBatchListActivity)
            ((BusinessSxfBatchListActivity)getActivity()).hideLoading();
    }

    @Override
    public void showError() {
        if (getActivity() instanceof BusinessSxfBatchListActivity)
            ((BusinessSxfBatchListActivity)getActivity()).showError();
    }

    /**
     * A tap on the row container flips the stored checked flag, mirrors it onto the row's checkbox
     * and recounts. A tap on the print button prints only that row's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.fl_business_sxf_orderlist:
                BusinessSxfOrderListAdapter.BusinessSxfOrderListViewHolder boolvh = (BusinessSxfOrderListAdapter.BusinessSxfOrderListViewHolder)rvOrderlist.findViewHolderForLayoutPosition(position);
                CheckBox cb = boolvh.checkBox;
                cb.setChecked(!this.adapter.getItem(position).isChecked());
                this.adapter.getItem(position).setChecked(cb.isChecked());
                updateSelectCount();
                break;
            case R.id.tv_business_sxf_orderlist_print:
                if (!ClickThrottle.isFastClick(view)) {
                    ArrayList<String> ids = new ArrayList<String>();
                    ids.add(this.adapter.getData().get(position).id());
                    startActivity(BusinessSxfPrintBatchActivity.newIntent(getActivity(), ids, "2".equals(orderStatus)));
                }
                break;
        }
    }

    /**
     * Counts the checked rows and keeps select-all consistent. For example, 3 of 5 shows "3" and
     * clears select-all, while 5 of 5 checks it. An empty list shows "0" and clears it.
     */
    private void updateSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked())
                selectCount++;
        }
        tvSelectCount.setText(selectCount + "");
        if (selectCount > 0 && selectCount == adapter.getData().size() && !cbSelectAll.isChecked())
            cbSelectAll.setChecked(true);
        else if ((selectCount == 0 || selectCount < adapter.getData().size()) && cbSelectAll.isChecked())
            cbSelectAll.setChecked(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen only for rows with a non-empty id.
        if (!StringUtils2.isEmpty(this.adapter.getItem(position).id()))
            startActivity(BusinessSxfDetailActivity.newIntent(getActivity(), this.adapter.getItem(position).id(), orderStatus));
    }

    @Override
    public void showOrderList(List<BusinessSxfOrderListInfo> bsolis, String startDate, String endDate, boolean hasDate, String batchNo) {
        // Stores the reported range so a later search reuses it.
        this.startDate = startDate;
        this.endDate = endDate;

        // 设置脚部提示
        if (hasDate)
            footerTipsView.setText("暂无更多订单~");
        else
            footerTipsView.setText("仅为您展示当日订单，其他时间订单请筛选~");

        adapter.setNewData(bsolis);
        // The new data carries its own checked flags, so the count and select-all state are
        // recomputed.
        updateSelectCount();

        if (bsolis != null && bsolis.size() > 0)
            loadingLayout.hideAll();
        else
            loadingLayout.showEmpty();

        timeFilterView.setVisibility(View.GONE);
        timeFilterView.reset();

        // The search box is cleared only when the presenter reports no batch number, so text the
        // user searched for stays visible.
        if (StringUtils2.isBlank(batchNo))
            etSearchText.setText("");

        setControlsEnabled(true);

        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        BTGApplication.get(getActivity()).showToast(msg);
        setControlsEnabled(true);
        LoadingDialogHelper.dismissLoading();

        // A failed reload keeps any list already shown. With no data, select-all is disabled again
        // after setControlsEnabled(true) above re-enabled it; this order matters.
        if (adapter.getData() != null && adapter.getData().size() > 0)
            loadingLayout.hideAll();
        else {
            loadingLayout.showErrorWithoutContent();
            llSelectAll.setEnabled(false);
        }
    }

    @OnClick(R.id.fl_business_sxf_list_clear)
    void clear() {
        clearSearchText();
    }

    private void clearSearchText() {
        etSearchText.setText("");
    }

    @OnClick(R.id.tv_business_sxf_list_search)
    void search() {
        doSearch();
    }

    private void doSearch() {
        hideKeyboard();
        String batchNo = etSearchText.getText().toString().trim();
        // Empty search text sends empty dates, so clearing the box and searching drops the range.
        // Otherwise the stored range is kept, e.g. text "123" loads with the last
        // startDate/endDate plus search "123".
        loadOrders(StringUtils2.isEmpty(batchNo) ? "" : this.startDate, StringUtils2.isEmpty(batchNo) ? "" : this.endDate, batchNo, true);
    }

    private void loadOrders(String startDate, String endDate, String batchNo, boolean isSearch) {
        // When loadingLayout is in STATE_NONE a blocking dialog is shown; otherwise the layout
        // shows its own loading state.
        if (loadingLayout.state == LoadingLayout.STATE_NONE)
            LoadingDialogHelper.showLoading(getActivity(), false, "加载中");
        else
            loadingLayout.showLoading();

        setControlsEnabled(false);

        // The batchNo field is always sent; the search-text parameter is sent only for searches
        // and is empty otherwise.
        presenter.loadOrders(!StringUtils2.isEmpty(startDate) ? startDate : "", !StringUtils2.isEmpty(endDate) ? endDate : "", this.batchNo, isSearch ? batchNo : "", orderStatus);
    }

    /**
     * Collects the ids of checked rows in list order and shows a toast when none are checked. An
     * empty list does nothing.
     */
    private void printSelected() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0){
            ArrayList<String> ids = new ArrayList<String>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isChecked())
                    ids.add(adapter.getData().get(i).id());
            }
            if (ids.size() <= 0)
                BTGApplication.get(getActivity()).showToast("请选择要打印的小票");
            else
                startActivity(BusinessSxfPrintBatchActivity.newIntent(getActivity(), ids, "2".equals(orderStatus)));
        }
    }

    /**
     * Search, print-all, select-all and the host's toolbar menu are disabled together while a
     * request is pending, so no second load or print can start.
     */
    private void setControlsEnabled(boolean isEnabled) {
        if (isEnabled) {
            tvSearch.setEnabled(true);
            tvPrintAll.setEnabled(true);
            llSelectAll.setEnabled(true);
            ((BusinessSxfBatchListActivity)getActivity()).toolbaMenu.setEnabled(true);
        } else {
            tvSearch.setEnabled(false);
            tvPrintAll.setEnabled(false);
            llSelectAll.setEnabled(false);
            ((BusinessSxfBatchListActivity)getActivity()).toolbaMenu.setEnabled(false);
        }
    }
}
