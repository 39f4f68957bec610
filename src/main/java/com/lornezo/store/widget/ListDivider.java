/*
 * Configures the parent decoration for a vertical list, then replaces its divider with the
 * drawable loaded from the given resource id.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 纵向列表分割线，使用给定的drawable，只画在相邻条目之间
 */
public class ListDivider extends DividerItemDecoration {

    public ListDivider(Context context, int drawableRes) {
        super(context, LinearLayoutManager.VERTICAL, false, false);
        setDivider(ContextCompat.getDrawable(context, drawableRes));
    }
}
