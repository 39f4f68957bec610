/*
 * Callbacks MainPresenter calls on the main thread to show results: one show method per kind of
 * loaded data, plus two error channels. showBusinessError carries business-ticket failures only,
 * while showError carries the failures of the role, device-binding and appointment-count loads.
 */
package com.lornezo.store.ui.main;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.ui.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {
    void showUser(UserInfo userInfo);

    void showRoles(List<RoleType> roleInfos);

    void showPendingCount(AppointPendingCount appointCount);

    void showTodayCount(AppointTodayCount appointCount);

    void showTodayCancelCount(AppointTodayCancelCount appointCount);

    void showError(String message);

    void showHotelAuth(HotelAuthInfo hotelAuthInfo);

    void showBusinessTicket(BusinessSxfTicketInfo businessSxfTicketInfo);

    void showBusinessError(String message);
}
