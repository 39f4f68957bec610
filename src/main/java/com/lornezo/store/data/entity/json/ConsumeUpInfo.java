/*
 * Read-only holder for a scanned member's mobile, subscription flag, level and names.
 */
package com.lornezo.store.data.entity.json;

/**
 * A member's QR code payload read locally by ScannerCodeActivity (JSON names as the code reads them).
 */
public class ConsumeUpInfo {

    /**
     * No setters or constructor exist, so these fields can only be filled by something that sets
     * fields directly, matching these exact names. Otherwise they stay null.
     */
    private String mobile;
    private String is_subscribed;
    private String level_id;
    private String level_name;
    private String realname;
    private String nickname;

    public String getMobile() {
        return mobile;
    }

    public String getIs_subscribed() {
        return is_subscribed;
    }

    public String getLevel_id() {
        return level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }
}
