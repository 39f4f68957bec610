/*
 * Keeps an EditText's input in decimal form by editing the Editable after every change. It adds a
 * 0 before a leading dot, drops redundant leading zeros, and cuts digits beyond the integer or
 * decimal limits; -1 means no limit. Each edit fires afterTextChanged again, so one character is
 * fixed per pass until the text passes every check.
 */
package com.lornezo.store.util;

import android.text.Editable;
import android.text.TextWatcher;

public class DecimalInputWatcher implements TextWatcher {

    private int maxIntegerDigits;
    private int maxDecimalDigits;

    public DecimalInputWatcher(int integerDigits, int decimalDigits) {
        this.maxIntegerDigits = integerDigits;
        this.maxDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        formatInput(s);
    }

    private void formatInput(Editable editable) {
        String s = editable.toString();
        int dot = s.indexOf(".");
        if (dot == 0) {
            editable.insert(0, "0");
        } else if (s.equals("00")) {
            editable.delete(1, 2);
        } else if (s.startsWith("0") && s.length() > 1 && (dot == -1 || dot > 1)) {
            editable.delete(0, 1);
        } else if (dot >= 0 || maxIntegerDigits != -1) {
            // Without a dot only the integer length is limited: with a limit of 3, "1234" loses
            // index 3. Once a dot exists only the decimal part is checked: with a limit of 2,
            // "1.234" loses index 4 and becomes "1.23".
            if (dot < 0 && maxIntegerDigits != -1) {
                if (s.length() > maxIntegerDigits) {
                    editable.delete(maxIntegerDigits, maxIntegerDigits + 1);
                }
            } else if (s.length() - dot - 1 > maxDecimalDigits && maxDecimalDigits != -1) {
                editable.delete(maxDecimalDigits + dot + 1, dot + maxDecimalDigits + 2);
            }
        }
    }
}
