/*
 * Detects the soft keyboard by watching layout changes of the activity's content view. It compares
 * the bottom of the visible window with the screen height captured at construction. register and
 * unregister attach and detach the same listener instance. A set KeyboardListener is told when the
 * height changes to a new nonzero value or drops to zero.
 */
package com.lornezo.store.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardObserver {

	private Activity activity;
	private int screenHeight;
	private int lastKeyboardHeight = 0;
	private KeyboardListener listener;

	public SoftKeyboardObserver(Activity activity) {
		this.activity = activity;
		screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
	}

	public void register() {
		View rootView = activity.findViewById(android.R.id.content);
		// The listener field is initialized before the constructor body runs, so it is already set
		// when register is called.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	public void unregister() {
		// removeOnGlobalLayoutListener exists only from API 16, so on older versions the listener
		// stays attached.
		if(Build.VERSION.SDK_INT >= 16) {
			View rootView = activity.findViewById(android.R.id.content);
			rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
		}
	}

	public interface KeyboardListener {

		void onKeyboardShown(int keyboardHeight);

		void onKeyboardHidden(int lastKeyboardHeight);
	}

	public void setListener(KeyboardListener listener) {
		this.listener = listener;
	}

	private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
			Rect rect = new Rect();
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
			// rect.top：状态栏所占空间的像素
			int keyboardHeight = screenHeight - rect.bottom;
			// The same height as last time reports nothing. A drop to 0 from a nonzero value
			// reports onKeyboardHidden with the previous height. Any other change, including one
			// nonzero height to another, reports onKeyboardShown.
			if(keyboardHeight == lastKeyboardHeight || keyboardHeight == 0) {
				if (keyboardHeight != lastKeyboardHeight && keyboardHeight == 0) {
					if(null != listener) {
						listener.onKeyboardHidden(lastKeyboardHeight);
					}
				}
			} else {
				if(null != listener) {
					listener.onKeyboardShown(keyboardHeight);
				}
			}
			lastKeyboardHeight = keyboardHeight;
		}
	};
}
