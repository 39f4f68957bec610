/*
 * Compares the current time with an expiry instant parsed from a fixed string and returns a
 * boolean.
 */
package com.lornezo.store.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateChecker {
    public static boolean isNotExpired() {
        Date currentTime = null;
        Date expireTime = null;
        boolean result = true;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            currentTime = new Date();
            String expireTimeString = "";
            expireTime = formatter.parse(expireTimeString);
            // True when either date is null or now is at or after the expiry. If parse throws,
            // result keeps its initial true.
            result = (currentTime == null || expireTime == null || (currentTime.getTime() >= expireTime.getTime()));
        }catch(ParseException e){
            e.printStackTrace();
        }
        return result;
    }

}
