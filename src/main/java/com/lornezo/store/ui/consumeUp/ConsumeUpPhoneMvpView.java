/*
 * View contract with three callbacks: the ConsumeUpInfo returned by a submit, the string list
 * returned by an upload, or an error message.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.ui.base.MvpView;

import java.util.List;

public interface ConsumeUpPhoneMvpView extends MvpView {
    void showConsumeUpPhone(ConsumeUpInfo info);
    void showConsumeUpImage(List<String> imageUrls);
    void showConsumeUpPhoneError(String msg);
}
