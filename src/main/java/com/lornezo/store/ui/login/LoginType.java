/*
 * Holds the message type codes for registration, dynamic-password login and password change.
 */
package com.lornezo.store.ui.login;

public class LoginType {

    public static final String MSG_TYPE_REGISTER = "1";//注册
    public static final String MSG_TYPE_LOGIN = "2";//动态密码登录
    public static final String MSG_TYPE_PASSWORD = "3";//修改密码

}
