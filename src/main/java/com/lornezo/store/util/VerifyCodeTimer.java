/*
 * Countdown for resending a code. On each tick it disables the TextView and shows the remaining
 * seconds, and passes the seconds and an HH:mm:ss string to the callback. When it finishes it
 * restores the text, re-enables the view and notifies the callback. Each constructor sets only one
 * of the TextView or the callback, leaving the other null.
 */
package com.lornezo.store.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class VerifyCodeTimer extends CountDownTimer {

	private TextView countdownTextView;

	private Activity activity;

	private TimerCallback callback;

	public interface TimerCallback {
		void onTicked(String status, long second, String time);
		void onFinished(String status);
	}

	public VerifyCodeTimer(Activity cxt, long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		countdownTextView = textView;
		activity = cxt;
	}

	public VerifyCodeTimer(Activity cxt, long millisInFuture, long countDownInterval, TimerCallback callback) {
		super(millisInFuture, countDownInterval);
		activity = cxt;
		this.callback = callback;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Cancelling stops further ticks, and CountDownTimer then does not call onFinish, so the
		// view is not touched again.
		if(activity != null && activity.isFinishing()){ //activity 已结束
			this.cancel();
		}else{
			if(countdownTextView != null){
				countdownTextView.setEnabled(false);
				// Seconds are truncated, so 59999 ms shows 59.
				countdownTextView.setText(millisUntilFinished / 1000 + "s重新获取");
			}

			if (callback != null) {
				callback.onTicked("ok", millisUntilFinished / 1000, formatTime(millisUntilFinished));
			}
		}
	}

	/**
	 * The value passed in is milliseconds. Formatting it as a GMT time of day turns a duration
	 * into hours, minutes and seconds, e.g. 3725000 gives "01:02:05". Durations of 24 hours or
	 * more wrap around.
	 */
	private String formatTime(long second)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		String timeString = formatter.format(second);
		return timeString;
	}

	@Override
	public void onFinish() {
		if (countdownTextView != null) {
			countdownTextView.setText("获取验证码");
			countdownTextView.setEnabled(true);
		}

		if (callback != null) {
			callback.onFinished("ok");
		}
	}

}
