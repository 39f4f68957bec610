package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.MvpView;

/**
 * ConsumeBackScorePresenter calls these on the main thread. Local phone-number validation errors
 * also arrive through showConsumeBackScoreError.
 */
public interface ConsumeBackScoreMvpView  extends MvpView{
    /**
     * 显示退积分结果
     * @param recordInfo 处理结果
     */
    void showConsumeBackScore(HandleString recordInfo);

    /**
     * 显示消费记录
     * @param recordInfo 消费记录
     */
    void showConsumeBackScoreRecord(ConsumeBackScoreInfo recordInfo);

    /**
     * 显示错误
     * @param msg 错误信息
     */
    void showConsumeBackScoreError(String msg);

}
