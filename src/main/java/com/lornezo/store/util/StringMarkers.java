package com.lornezo.store.util;

public class StringMarkers {

    public static String PREFIX = "c:;p:";
    public static String  SUFFIX = ";";

    /**
     * "c:;p:abc;" becomes "abc". Both markers and some text between them are required, so
     * "c:;p:abc" and "c:;p:;" come back unchanged.
     */
    public static String stripMarkers(String s) {
        if (StringUtils2.isNotEmpty(s)
                && s.startsWith(PREFIX)
                && s.length() > PREFIX.length()) {
            String prefixRemoved = s.substring(PREFIX.length(), s.length());
            if (StringUtils2.isNotEmpty(prefixRemoved)
                    && prefixRemoved.endsWith(SUFFIX)
                    && prefixRemoved.length() > SUFFIX.length()) {
                // Drops exactly one character, which matches SUFFIX only while it is one character
                // long.
                s = prefixRemoved.substring(0, prefixRemoved.length() - 1);
            }
        }
        return s;
    }

}
