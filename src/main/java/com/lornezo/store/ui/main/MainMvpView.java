/*
 * Declares the callbacks a main screen view receives: loaded user info, the user's role list or a
 * role error message, and three appointment counts for pending, today and cancelled-today. Only
 * roles have an error callback here.
 */
package com.lornezo.store.ui.main;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.ui.base.MvpView;

import java.util.List;

public interface MainMvpView extends MvpView {

    void showDBUserInfoSuccess(final UserInfo user);

    void showUserRoleSuccess(List<RoleType> msg);

    void showUserRoleError(String msg);

    void showCountHandleSuccess(AppointPendingCount msg);

    void showCountTodaySuccess(AppointTodayCount msg);

    void showCountCancelTodaySuccess(AppointTodayCancelCount msg);

}
