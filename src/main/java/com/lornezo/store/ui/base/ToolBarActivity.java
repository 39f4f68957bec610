/*
 * Gives subclasses an action bar built from the bound toolbar: onCreate lets the subclass set up
 * its content, installs the toolbar with its title hidden, hands it to the injected helper and to
 * the status bar, then calls onToolbarReady.
 */
package com.lornezo.store.ui.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.lornezo.store.R;
import com.lornezo.store.util.ToolbarHelper;

import javax.inject.Inject;

/**
 * 包含toolbar的activiyt
 */

public abstract class ToolBarActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar must be bound by the time this returns, because every following line uses it.
        initContentView();

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbarHelper.setToolbar(toolbar);

        statusBar.titleBar(toolbarHelper.getToolbar()).init();
        onToolbarReady(toolbarHelper);

    }

    protected abstract void onToolbarReady(ToolbarHelper toolbarHelper);

    protected abstract void initContentView();
}
