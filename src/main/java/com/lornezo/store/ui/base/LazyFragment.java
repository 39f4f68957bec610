/*
 * Turns fragment lifecycle and visibility-hint calls into hooks for subclasses to override. The
 * first* flags send the first call of each kind down a different branch from later ones, and
 * lazyInit holds back onLazyLoad until it has been called a second time.
 */
package com.lornezo.store.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 懒加载的Fragment
 */

public class LazyFragment extends Fragment {

    private boolean initialized;
    private boolean firstResume = true;
    private boolean firstVisibleHint = true;
    private boolean firstHiddenHint = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped, so onVisible fires only on later resumes while the
        // visibility hint is true.
        if (firstResume) {
            firstResume = false;
        } else if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes through lazyInit instead of onVisible; a false hint is the
        // first hidden one even if no true hint came before it.
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                lazyInit();
            } else {
                onVisible();
                onReVisible();
            }
        } else {
            if (firstHiddenHint) {
                firstHiddenHint = false;
                onFirstHidden();
            } else {
                onHidden();
            }
        }
    }


    /**
     * Reached from onActivityCreated and from the first true visibility hint. The first call only
     * sets initialized; the second and every later call run onLazyLoad. Synchronized so two
     * callers cannot both see initialized as false.
     */
    public synchronized void lazyInit() {
        if (!initialized) {
            initialized = true;
        } else {
            onLazyLoad();
        }
    }

    /**
     * 第一次可见
     */
    public void onLazyLoad() {

    }

    /**
     * 第二次可见
     */
    public void onVisible() {
    }

    /**
     * 第一次隐藏
     */
    public void onFirstHidden() {
    }

    /**
     * 第二次隐藏
     */
    public void onHidden() {
    }

    public void onReVisible() {

    }
}
