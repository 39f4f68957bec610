package com.lornezo.store.util;

import android.app.Activity;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {

    private Activity activity;
    private Cursor cursor;
    private EditText editText;

    /**
     * Creates a content observer.
     */
    public SmsObserver(Handler handler, Activity activity, EditText editText) {
        super(handler);
        this.activity = activity;
        this.editText = editText;
        cursor = null;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Sorted by "_id desc" so the newest message comes first, and only that row is read.
        cursor = activity.managedQuery(Uri.parse("content://sms/inbox"),
                new String[] {"_id", "address", "body", "read"}, null, null,
                "_id desc");

        if (cursor != null && cursor.getCount() > 0) {
            final ContentValues values = new ContentValues();
            values.put("read", "1");
            // Moves from before the first row onto the newest message.
            cursor.moveToNext();
            final int body = cursor.getColumnIndex("body");
            final String smsBody = cursor.getString(body);
            // Only messages whose body contains this marker text are used.
            if(smsBody.indexOf("示例") != -1) {
                final String vcode = extractSixDigitCode(smsBody);
                if (!TextUtils.isEmpty(vcode)) {
                    if (editText != null) {
                        editText.setText(vcode);
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        editText.setSelection(vcode.length());
                        // Below API 14 the cursor is closed here. From 14 on it stays managed by
                        // the activity.
                        if (Build.VERSION.SDK_INT < 14) {
                            cursor.close();
                        }
                    } else {
                        // Thrown only when a code was found but no field was given. No code means
                        // nothing happens.
                        throw new RuntimeException("你传的EditText为空");
                    }
                }
            }
        }
    }

    /**
     * Returns the last run of digits and dots that is exactly six characters long, or "" if none.
     * "code 123456, 5 min" gives "123456", and "12.345" also counts.
     */
    public String extractSixDigitCode(String body){
        Pattern pattern = Pattern.compile("[0-9\\.]+");
        Matcher matcher = pattern.matcher(body);
        String smscode = "";
        while (matcher.find()){
            if(matcher.group().length() == 6){
                smscode = matcher.group();
            }
        }
        return smscode;
    }

}
