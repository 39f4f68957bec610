/*
 * Extends JPush's JCommonService without overrides, keeping all inherited behaviour.
 */
package com.lornezo.store.data;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
