package com.lornezo.store.data;

import android.os.Build;
import android.text.TextUtils;

import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.TCInfo;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListInfo;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.MemProtocol;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.entity.user.RoleInfoSub;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.data.local.DatabaseHelper;
import com.lornezo.store.data.local.PreferencesHelper;
import com.lornezo.store.data.remote.HotelService;
import com.lornezo.store.data.remote.StoreService;
import com.lornezo.store.data.remote.TtsService;
import com.lornezo.store.util.RequestBodies;
import com.lornezo.store.util.RequestIds;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.TtsUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.c_2;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class StoreRepository {

    private final StoreService api;
    private final PreferencesHelper prefs;
    private final DatabaseHelper localDb;
    private final RxBus config;

    private final HotelService hotelApi;
    private final TtsService audioApi;

    private final Gson gson;

    @Inject
    public StoreRepository(
            HotelService hotelApi,
            TtsService audioApi,
            StoreService api,
            PreferencesHelper prefs,
            DatabaseHelper localDb,
            RxBus config) {
        this.hotelApi = hotelApi;
        this.audioApi = audioApi;
        this.api = api;
        this.prefs = prefs;
        this.localDb = localDb;
        this.config = config;
        this.gson = new GsonBuilder()
                .registerTypeAdapterFactory(new com.d.a.a.a.a())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")   // ISO 8601
                .create();
    }

    public void setClientInfo(ClientInfo info) {
        prefs.setClientInfo(info);
    }

    public String getAccount() {
        return prefs.getUserMobile();
    }

    public String getUserName() {
        return prefs.getUserName();
    }

    public String getOperatorName(){
        return prefs.getStoreId();
    }

    public void setAccount(String account) {
        prefs.setPushId(account);
    }

    public String getRegistrationId() {
        return prefs.getPushId();
    }

    public boolean isLoggedIn() {
        return prefs.getMustLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        prefs.setNotification(autoLogin);
    }

    public boolean isNotifyEnabled() {
        return prefs.getNotification();
    }

    public void setSoundEnabled(boolean soundEnabled) {
        prefs.setFoodPrint(soundEnabled);
    }

    public boolean isVibrateEnabled() {
        return prefs.getFoodPrint();
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        prefs.setMicroPrint(vibrateEnabled);
    }

    public boolean isPrinterEnabled() {
        return prefs.getMicroPrint();
    }

    public void setPrinterEnabled(boolean printerEnabled) {
        prefs.setAuthSign(printerEnabled);
    }

    public boolean isDebugMode() {
        return prefs.getAuthSign();
    }

    public void setUserName(String userName) {
        prefs.setStoreDimension(userName);
    }

    public String getStoreId() {
        return prefs.getStoreDimension();
    }

    public void setStoreId(String storeId) {
        prefs.setProcessType(storeId);
    }

    public String getDeviceId() {
        return prefs.getProcessType();
    }

    public void setPageIndex(int pageIndex) {
        prefs.setMicroPrintString(pageIndex);
    }

    public int getCachedCount() {
        return prefs.getMicroPrintString();
    }

    public Long getUserId() {
        return prefs.getLastTime();
    }

    public void setUserId(Long userId) {
        prefs.setLastTime(userId);
    }

    public boolean isSignedIn() {
        return prefs.getRefundAuth();
    }

    public void setSignedIn(boolean signedIn) {
        prefs.setRefundAuth(signedIn);
    }

    public void setToken(String token) {
        prefs.setAliasStoreName(token);
    }

    public String getLicense() {
        return prefs.getAliasStoreName();
    }

    public void setLicense(String license) {
        prefs.setZhimaCredit(license);
    }

    public String getZhimaCredit() {
        return prefs.getZhimaCredit();
    }

    public c_2<String> bindPushRegistration(String registrationId) {
        Map<String, String> params = new HashMap<>();
        params.put("registrationId", registrationId);
        params.put("deviceType", "1");
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<String>>() {
            @Override
            public c_2<String> call(String t) {
                return api.bindJPush(params, info, t);
            }
        });
    }

    public c_2<List<String>> uploadImage(final String filename) {
        final ClientInfo info = prefs.getClientInfo();
        final File imageFile = new File(filename);
        RequestBody imageBody = RequestBody.create(
                MediaType.parse(MultipartBody.FORM.toString()),
                imageFile);
        final MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file", imageFile.getName(), imageBody
        );
        return getSessionToken().p(new Func1<String, c_2<List<String>>>() {
            @Override
            public c_2<List<String>> call(String t) {
                return api.uploadImage(part, info, t);
            }
        });
    }

    public c_2<UserInfo> loadUserInfo() {
        return localDb.getUserInfo();
    }

    public c_2<String> login(final String account, final String password) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("registrationId", getRegistrationId());

        final ClientInfo info = prefs.getClientInfo();
        return api.login(info, params)
                .t(new Func1<LoginInfo, String>() {
                    @Override
                    public String call(LoginInfo loginInfo) {
                        prefs.setMustLogin();
                        prefs.setUserMobile(account);
                        prefs.setUserName(loginInfo.user().userName());
                        prefs.setStoreName(loginInfo.store().deptName());
                        prefs.setStoreId(loginInfo.store().deptId());
                        prefs.setUserId(loginInfo.user().id());

                        localDb.saveUserProfile(account, loginInfo.store().deptName(),
                                loginInfo.user().userName(), password, loginInfo.token());
                        return "登录成功";
                    }
                });
    }

    public c_2<String> loginByRandomCode(final String mobile, final String randomCode) {
        Map<String, String> params = new HashMap<>();
        params.put("account", mobile);
        params.put("randomCode", randomCode);
        params.put("registrationId", getRegistrationId());

        final ClientInfo info = prefs.getClientInfo();
        return api.loginByCode(params,info)
                .t(new Func1<LoginInfo, String>() {
                    @Override
                    public String call(LoginInfo loginInfo) {
                        prefs.setMustLogin();
                        prefs.setUserMobile(mobile);
                        prefs.setUserName(loginInfo.user().userName());
                        prefs.setStoreName(loginInfo.store().deptName());
                        prefs.setStoreId(loginInfo.store().deptId());
                        prefs.setUserId(loginInfo.user().id());

                        localDb.saveUserProfile(mobile, loginInfo.store().deptName(),
                                loginInfo.user().userName(), randomCode, loginInfo.token());
                        return "登录成功";
                    }
                });
    }

    public c_2<HandleString> changePassword(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("rePassword", newPassword);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<HandleString>>() {
            @Override
            public c_2<HandleString> call(String t) {
                return api.changePassword(params, info, t);
            }
        });
    }

    public c_2<HandleString> resetPassword(String phone, String smsCode, final String password) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("newPassword", password);
        params.put("rePassword", password);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<HandleString>>() {
            @Override
            public c_2<HandleString> call(String t) {
                return api.resetPassword(params, info, t);
            }
        });
    }

    public c_2<String> getSessionToken() {
        return localDb.getUserToken();
    }

    public c_2<List<RoleType>> loadRoles() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<List<RoleType>>>() {
            @Override
            public c_2<List<RoleType>> call(String t) {
                return api.getRoles(info, t)
                        .t(new Func1<List<RoleInfo>, List<RoleType>>() {
                            @Override
                            public List<RoleType> call(List<RoleInfo> roles) {
                                List<RoleType> list = new ArrayList<RoleType>();
                                for (RoleInfo ri : roles) {
                                    RoleType rt = RoleType.getByValue(ri.role());
                                    if (StringUtils2.isNotNull(rt)) {
                                        list.add(rt);
                                        // 配置预约角色
                                        if (rt.equals(RoleType.APPOINTMENT)) {
                                            list.add(RoleType.APPOINT_TODAY);
                                            list.add(RoleType.APPOINT_TODAY_CANCEL);
                                        }
                                    }
                                    //遍历子角色数组
                                    List<RoleInfoSub> children = ri.menuBeans();
                                    if (children != null && children.size() > 0) {
                                        for (int j = 0; j < children.size(); j++) {
                                            RoleInfoSub rs = children.get(j);
                                            if (TextUtils.equals("wxpay.pos.order.manage",rs.role())) {
                                                prefs.setMicroRefundPermission(rs.permission());
                                            } else if(TextUtils.equals("consumption.order.manage",rs.role())){
                                                prefs.setWxRefundPermission(rs.permission());
                                            }
                                            RoleType rt_s = RoleType.getByValue(rs.role());
                                            if (StringUtils2.isNotNull(rt_s)) {
                                                list.add(rt_s);
                                            }
                                        }
                                    }
                                }
                                //更新用户菜单
                                localDb.updateUserRoles(list);
                                return list;
                            }
                        });
            }
        });

    }

    public c_2<CouponSaleInfo> queryCouponByResource(final String couponCode, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("resourceId", couponCode);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<CouponSaleInfo>>() {
            @Override
            public c_2<CouponSaleInfo> call(String t) {
                return api.queryCouponByResource(couponCode, info, t);
            }
        });

    }

    public c_2<CouponSaleInfo> verifyCoupon(String couponCode) {

        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<CouponSaleInfo>>() {

            @Override
            public c_2<CouponSaleInfo> call(String t) {
                return api.verifyCoupon(couponCode, info, t);
            }
        });
    }

    public c_2<CouponSaleInfo> useCoupon(String couponCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<CouponSaleInfo>>() {

            @Override
            public c_2<CouponSaleInfo> call(String t) {
                return api.useCoupon(couponCode, info, t);
            }
        });
    }

    public c_2<OrderVerif> getOrderVerif(String orderVerif) {
         final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderVerif>>() {
            @Override
            public c_2<OrderVerif> call(String t) {
                return api.getOrderVerif(orderVerif, info, t);
            }
        });
    }

    public c_2<List<VerifBatchBean>> verifyOrdersBatch(List<String> codes) {

        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<List<VerifBatchBean>>>() {
            @Override
            public c_2<List<VerifBatchBean>> call(String t) {
                return api.verifyOrdersBatch(codes, info, t);
            }
        });

    }

    public c_2<OrderVerif> verifyOrderByMap(final HashMap<String,Object> map) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderVerif>>() {
            @Override
            public c_2<OrderVerif> call(String t) {
                return api.verifyOrder(map, info, t);
            }
        });
    }

    public c_2<OrderVerif> getOrderVerifByCode(final String orderCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderVerif>>() {
            @Override
            public c_2<OrderVerif> call(String t) {
                return api.getOrderVerifByCode(orderCode, info, t);
            }
        });
    }
    public c_2<ConsumeBackScoreInfo> getConsumeBackScore(String id) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<ConsumeBackScoreInfo>>() {
            @Override
            public c_2<ConsumeBackScoreInfo> call(String t) {
                return api.getConsumeBackScore(id, info, t);
            }
        });
    }

    public c_2<LineOrderDetail> getLineOrderDetail(String orderCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<LineOrderDetail>>() {
            @Override
            public c_2<LineOrderDetail> call(String t) {
                return api.getLineOrderDetail(orderCode, info, t);
            }
        });
    }

    public c_2<HandleString> refundConsume(ConsumeBackScoreRecord record){
        Map<String, Object> params = new HashMap<>();
        params.put("offlineConsumeId", record.offlineConsumeId());
        params.put("reason", record.reason());
        params.put("refundAmount", record.refundAmount());
        params.put("userPhone", record.userPhone());
        params.put("userId",record.userId());
        params.put("userName",record.userName());
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<HandleString>>() {
            @Override
            public c_2<HandleString> call(String t) {
                return api.refundConsume(params, info, t);
            }
        });
    }

    public c_2<ConsumeUpInfo> queryConsumeUp(Map<String, Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<ConsumeUpInfo>>() {
            @Override
            public c_2<ConsumeUpInfo> call(String t) {
                return api.queryConsumeUp(params, info, t);
            }
        });
    }

    public c_2<PruductDetail> getProductDetail(String code,String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<PruductDetail>>() {
            @Override
            public c_2<PruductDetail> call(String t) {
                return api.getProductDetail(params, info, t);
            }
        });
    }

    public c_2<CreateLineOrderBean> createLineOrder(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<CreateLineOrderBean>>() {
            @Override
            public c_2<CreateLineOrderBean> call(String t) {
                return api.createLineOrder(params, info, t);
            }
        });
    }

    public c_2<OrderListBean> getOrderList(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderListBean>>() {
            @Override
            public c_2<OrderListBean> call(String t) {
                return api.getOrderList(params, info, t);
            }
        });
    }

    public c_2<OrderListBean> getOrderListByType(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderListBean>>() {
            @Override
            public c_2<OrderListBean> call(String t) {
                return api.getOrderListByType(params, info, t);
            }
        });
    }

    public c_2<OrderListBean> getOrderListByStatus(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<OrderListBean>>() {
            @Override
            public c_2<OrderListBean> call(String t) {
                return api.getOrderListByStatus(params, info, t);
            }
        });
    }

    public c_2<String> getConfigInfo() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<String>>() {
            @Override
            public c_2<String> call(String t) {
                return api.getConfigInfo(info, t);
            }
        });
    }

    public c_2<VipInfo> getVipInfo(String phone) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<VipInfo>>() {
            @Override
            public c_2<VipInfo> call(String t) {
                return api.getVipInfo(phone, info, t);
            }
        });
    }

    public c_2<VipInfo> getVipDetail(String phone) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<VipInfo>>() {
            @Override
            public c_2<VipInfo> call(String t) {
                return api.getVipDetail(phone, info, t);
            }
        });
    }

    public c_2<QueryCouponInfor> queryCouponInfo(String couponCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<QueryCouponInfor>>() {
            @Override
            public c_2<QueryCouponInfor> call(String t) {
                return api.queryCouponInfo(couponCode, info, t);
            }
        });
    }



    public c_2<String> sendMessage(String type, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", type);
        params.put("phone", phone);
        final ClientInfo info = prefs.getClientInfo();
        return api.sendSms(params, info)
                .t(new Func1<HandleString, String>() {
                    @Override
                    public String call(HandleString handleResult) {
                        return "发送成功";
                    }
                });
    }

    public c_2<RoleType> getAppointmentRole() {
        return c_2.a(new Callable() {
            @Override
            public Object call() throws Exception {
                return compute();
            }
            public RoleType compute() throws Exception {
                return RoleType.APPOINTMENT;
            }
        });
    }

    public c_2<PageResult<AppointmentInfo>> getAppointments(int pageIndex, int pageSize, String appointmentStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        if(!appointmentStatus.equals("-1")) {
            params.put("status", appointmentStatus);
        }
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<PageResult<AppointmentInfo>>>() {
            @Override
            public c_2<PageResult<AppointmentInfo>> call(String t) {
                return api.getAppointments(params, info, t);
            }
        });

    }

    public c_2<HandleString> updateAppointment(AppointmentInfo item, String status, String refuseReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.id());
        params.put("status", status);
        if(refuseReason != null) {
            params.put("refuseReason", refuseReason);
        }
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<HandleString>>() {
            @Override
            public c_2<HandleString> call(String t) {
                return api.updateAppointment(params, info, t);
            }
        });
    }

    public c_2<AppointPendingCount> getAppointmentPendingCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<AppointPendingCount>>() {
            @Override
            public c_2<AppointPendingCount> call(String t) {
                return api.getAppointmentPendingCount(info, t);
            }
        });
    }

    public c_2<AppointTodayCount> getAppointmentTodayCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<AppointTodayCount>>() {
            @Override
            public c_2<AppointTodayCount> call(String t) {
                return api.getAppointmentTodayCount(info, t);
            }
        });
    }

    public c_2<AppointTodayCancelCount> getAppointmentTodayCancelCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<AppointTodayCancelCount>>() {
            @Override
            public c_2<AppointTodayCancelCount> call(String t) {
                return api.getAppointmentTodayCancelCount(info, t);
            }
        });
    }

    public c_2<String> confirmArrival(Long id) {
        return c_2.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "确认到店成功";
            }
        });
    }

    public c_2<String> cancelAppointment(Long id) {
        return c_2.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "取消成功";
            }
        });
    }

    public c_2<String> rejectAppointment(Long id, String reason) {
        return c_2.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "拒绝成功";
            }
        });
    }

    public c_2<PageResult<MessageInfo>> getMessages(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<PageResult<MessageInfo>>>() {
            @Override
            public c_2<PageResult<MessageInfo>> call(String t) {
                return api.getMessages(params, info, t);
            }
        });
    }

    public c_2<MessageInfo> getMessage(Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<MessageInfo>>() {
            @Override
            public c_2<MessageInfo> call(String t) {
                return api.getMessage(params, info, t);
            }
        });
    }

    public c_2<String> syncLocalData() {
        return getSessionToken().p(new Func1<String, c_2<String>>() {
            @Override
            public c_2<String> call(String token) {
                return api.logout(token)
                        .p(new Func1<HandleString, c_2<String>>() {
                            @Override
                            public c_2<String> call(HandleString result) {
                                return localDb.logout()
                                        .c(new Action1<String>() {
                                            @Override
                                            public void call(String result) {
                                                // 保存部分字段
                                                String account = prefs.getUserMobile();
                                                ClientInfo clientInfo = prefs.getClientInfo();
                                                String pushId = prefs.getPushId();
                                                boolean notification = prefs.getNotification();
                                                boolean foodPrint = prefs.getFoodPrint();
                                                boolean microPrint = prefs.getMicroPrint();
                                                int microPrintString = prefs.getMicroPrintString();
                                                boolean firstRun = prefs.isFirstRun();
                                                prefs.clearAll();
                                                prefs.setUserMobile(account);
                                                prefs.setClientInfo(clientInfo);
                                                prefs.setPushId(pushId);
                                                prefs.setNotification(notification);
                                                prefs.setFoodPrint(foodPrint);
                                                prefs.setMicroPrint(microPrint);
                                                prefs.setMustLogin();
                                                prefs.setMicroPrintString(microPrintString);
                                                prefs.setFirstRun(firstRun);
                                            }
                                        });
                            }
                        });
            }
        });
    }

    public c_2<String> activateDevice(String key) {
        return c_2.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                prefs.setUserMobile("10000000001");
                prefs.setUserName("10000000001");
                return "激活成功";
            }
        });

    }

    public c_2<VersionInfo> getVersionInfo() {
        final ClientInfo info = prefs.getClientInfo();
        return api.getVersionInfo(info);
    }

    public c_2<PageResult<FoodOrderInfo>> getFoodOrders(int pageIndex, int pageSize, String orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("status", orderStatus);
        }
        params.put("storeId", prefs.getStoreId());
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<PageResult<FoodOrderInfo>>>() {
            @Override
            public c_2<PageResult<FoodOrderInfo>> call(String t) {
                return api.getFoodOrders(params, info, t);
            }
        });
    }

    public c_2<FoodOrderInfo> getFoodOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<FoodOrderInfo>>() {
            @Override
            public c_2<FoodOrderInfo> call(String t) {
                return api.getFoodOrder(params, info, t);
            }
        });
    }

    // Emits true when the server reports a newer food order time than the stored one.
    public c_2<Boolean> updateSyncTimestamp() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<Boolean>>() {
            @Override
            public c_2<Boolean> call(String t) {
                return api.getLatestFoodOrderTime(prefs.getStoreId(), info, t)
                        .t(new Func1<Long, Boolean>() {
                            @Override
                            public Boolean call(Long cloudTimestamp) {
                                if(StringUtils2.isNull(cloudTimestamp)) {
                                    prefs.setFoodOrderTime(0L);
                                    return false;
                                } else {
                                    long localTimestamp = prefs.getFoodOrderTime();
                                    if (localTimestamp < cloudTimestamp) {
                                        prefs.setFoodOrderTime(cloudTimestamp.longValue());
                                        return true;
                                    } else {
                                        prefs.setFoodOrderTime(cloudTimestamp.longValue());
                                        return false;
                                    }
                                }
                            }
                        });
            }
        });
    }

    public c_2<String> refundOrder(double refundAmount, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("refundValue", refundAmount);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<String>>() {
            @Override
            public c_2<String> call(String t) {
                return api.refundOrder(params, info, t)
                        .t(new Func1<HandleString, String>() {
                            @Override
                            public String call(HandleString res) {
                                return res.msg();
                            }
                        });
            }
        });
    }

    public c_2<String> refundFoodOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<String>>() {
            @Override
            public c_2<String> call(String t) {
                return api.refundFoodOrder(params, info, t)
                        .t(new Func1<HandleString, String>() {
                            @Override
                            public String call(HandleString res) {
                                return res.msg();
                            }
                        });
            }
        });
    }

    public c_2<String> getAudioUrl(final String orderNumber) {
        return audioApi.textToSpeech(TtsUtils.buildTtsParams(orderNumber))
                .t(new Func1<TCInfo, String>() {
                    @Override
                    public String call(TCInfo ti) {
                        if(StringUtils2.isNotNull(ti) && StringUtils2.isNotNull(ti.response()) && !StringUtils2.isEmpty(ti.response().audio()))
                            return ti.response().audio();
                        else
                            return "";
                    }
                });
    }


    public c_2<FoodStatisticsInfo> getFoodStatistics(String startDate, String endDate) {
        Map<String, String> params = new HashMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<FoodStatisticsInfo>>() {
            @Override
            public c_2<FoodStatisticsInfo> call(String t) {
                return api.getFoodStatistics(params, info, t);
            }
        });
    }

    public c_2<Object> registerJPush() {
        final ClientInfo info = prefs.getClientInfo();
        String jPushRegId = prefs.getPushId();
        final Map<String, Object> params = new HashMap<>();
        params.put("jPushRegId", jPushRegId);
        return getSessionToken().p(new Func1<String, c_2<Object>>() {
            @Override
            public c_2<Object> call(String t) {
                return api.registerJPush(info, t, params);
            }
        });
    }

    public c_2<HotelMicroPayInfo> hotelMicroPay(String payCode, String usedBalance, String payChannel) {
        final Map<String, Object> params = new HashMap<>();
        params.put("authCode", payCode);
        params.put("totalFee", usedBalance);
        params.put("storeId", prefs.getStoreId());
        params.put("storeName", prefs.getStoreName());
        params.put("operatorId", prefs.getUserId());
        params.put("operatorName", prefs.getUserName());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);
        params.put("payChannel", payChannel);
        params.put("zhimaCredit", prefs.getZhimaCredit());

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroPayInfo>>() {
            @Override
            public c_2<HotelMicroPayInfo> call(String t) {
                return hotelApi.microPay(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<HotelMicroOrderInfo> getHotelMicroOrder(String orderId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("storeId", prefs.getStoreId());
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroOrderInfo>>() {
            @Override
            public c_2<HotelMicroOrderInfo> call(String t) {
                return hotelApi.queryMicroOrder(requestId, params);
            }
        });
    }

    public c_2<HotelMicroReverseInfo> reverseHotelMicroPay(String orderNo, String orderId, String consumeMoney) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderId", orderId);
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);
        params.put("consumeMoney", consumeMoney);
        params.put("operatorId", prefs.getUserId());
        params.put("operatorName", prefs.getUserName());
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroReverseInfo>>() {
            @Override
            public c_2<HotelMicroReverseInfo> call(String t) {
                return hotelApi.reverseMicroPay(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<HotelMicroOrderListInfo> getHotelMicroOrderList(int page, int pageSize, String orderStatus) {
        final Map<String, Object> params = new HashMap<>();
        params.put("storeId", prefs.getStoreId());
        params.put("operatorId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("device_info", deviceId);
        params.put("pageSize", pageSize);
        params.put("pageNum", page);
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("type", orderStatus);
        }
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroOrderListInfo>>() {
            @Override
            public c_2<HotelMicroOrderListInfo> call(String t) {
                return hotelApi.getMicroOrderList(requestId, params);
            }
        });
    }

    public c_2<HotelMicroPayInfo> getHotelMicroPayStatus(String consumeCode) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", consumeCode);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroPayInfo>>() {
            @Override
            public c_2<HotelMicroPayInfo> call(String t) {
                return hotelApi.queryMicroPayStatus(requestId, params);
            }
        });
    }

    public c_2<HotelAuthInfo> getCaptchaInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        String deviceId = Build.SERIAL;
        params.put("old_device_info", deviceId);
        params.put("new_device_info", deviceId);
        final String requestId = RequestIds.newRequestId();
        return hotelApi.authDevice(requestId, RequestBodies.toRequestBodyMap(params));
    }

    public c_2<SignStatusInfo> getSignStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<SignStatusInfo>>() {
            @Override
            public c_2<SignStatusInfo> call(String t) {
                return hotelApi.getSignStatus(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<hotelSignInfo> signIn() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        params.put("store_name",prefs.getStoreName());
        params.put("sign_user_name",prefs.getUserName());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<hotelSignInfo>>() {
            @Override
            public c_2<hotelSignInfo> call(String t) {
                return hotelApi.signIn(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<hotelUnSignInfo> signOut() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<hotelUnSignInfo>>() {
            @Override
            public c_2<hotelUnSignInfo> call(String t) {
                return hotelApi.signOut(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<SignLastFewInfo> getRecentSigns() {
        final Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<SignLastFewInfo>>() {
            @Override
            public c_2<SignLastFewInfo> call(String t) {
                return hotelApi.getLastFewSigns(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<OutTicketInfo> getOutTicket(String timeSpan, String outTicketMode, String signId) {
        Map<String, Object> params = new HashMap<>();
        params.put("out_type", timeSpan);
        params.put("out_ticket_mode", outTicketMode);
        params.put("sign_id", signId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<OutTicketInfo>>() {
            @Override
            public c_2<OutTicketInfo> call(String t) {
                return hotelApi.outTicket(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<OutTicketInfo> getOutTicketByStore(String timeSpan, String outTicketMode, String startTime, String store_dimension) {
        final Map<String, Object> params = new HashMap<>();
        params.put("out_type",timeSpan);
        params.put("out_ticket_mode",outTicketMode);
        params.put("start_at",startTime);
        params.put("store_dimension",store_dimension);

        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<OutTicketInfo>>() {
            @Override
            public c_2<OutTicketInfo> call(String t) {
                return hotelApi.outTicket(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<OutTicketInfo> getOutTicketByRange(String timeSpan, String outTicketMode, String startTime,
            String endTime, String store_dimension) {
        final Map<String, Object> params = new HashMap<>();
        params.put("out_type",timeSpan);
        params.put("out_ticket_mode",outTicketMode);
        params.put("start_at",startTime);
        params.put("end_at",endTime);
        params.put("store_dimension",store_dimension);

        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<OutTicketInfo>>() {
            @Override
            public c_2<OutTicketInfo> call(String t) {
                return hotelApi.outTicket(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<RefundPermessionInfo> getRefundPermission (String roleType){
        String storeId = prefs.getStoreId();
        final ClientInfo info = prefs.getClientInfo();
        Map<String,String> map = new HashMap<>();
        return getSessionToken().p(new Func1<String, c_2<RefundPermessionInfo>>() {
            @Override
            public c_2<RefundPermessionInfo> call(String t) {
                return api.getRefundPermission(storeId,roleType,info,t);
            }
        });
    }

    public c_2<HotelMicroPayInfo> queryHotelMicroPay(String orderNo) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroPayInfo>>() {
            @Override
            public c_2<HotelMicroPayInfo> call(String t) {
                return hotelApi.queryPay(requestId, params);
            }
        });
    }

    public c_2<HotelMicroPayInfo> payHotelMicro(String authCode, String totalFee, String payChannel) {
        final Map<String, Object> params = new HashMap<>();
        params.put("authCode", authCode);
        params.put("totalFee", totalFee);
        params.put("storeId", prefs.getStoreId());
        params.put("storeName", prefs.getStoreName());
        params.put("operatorId", prefs.getUserId());
        params.put("operatorName", prefs.getUserName());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);
        params.put("payChannel", payChannel);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroPayInfo>>() {
            @Override
            public c_2<HotelMicroPayInfo> call(String t) {
                return hotelApi.pay(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<HotelMicroOrderListInfo> getHotelMicroOrderListAll(int page, int pageSize, String orderStatus) {
        final Map<String, Object> params = new HashMap<>();
        params.put("storeId", prefs.getStoreId());
        params.put("operatorId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("device_info", deviceId);
        params.put("pageSize", pageSize);
        params.put("pageNum", page);
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("type", orderStatus);
            params.put("isAll","0");
        } else {
            params.put("type", "1");
            params.put("isAll","1");
        }
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<HotelMicroOrderListInfo>>() {
            @Override
            public c_2<HotelMicroOrderListInfo> call(String t) {
                return hotelApi.getMicroOrderListAll(requestId, params);
            }
        });
    }

    public c_2<RefundMoneyInfo> getRefundMoney(String orderNo) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("storeId", prefs.getStoreId());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<RefundMoneyInfo>>() {
            @Override
            public c_2<RefundMoneyInfo> call(String t) {
                return hotelApi.getRefundMoney(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<RefundInfo> requestRefund(String orderNo, String refundValue) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("refundValue", refundValue);
        params.put("userName", prefs.getUserName());
        params.put("userId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<RefundInfo>>() {
            @Override
            public c_2<RefundInfo> call(String t) {
                return hotelApi.refund(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<ResetOrderInfo> resetOrder(String order_pay_no) {
        final Map<String, Object> params = new HashMap<>();
        params.put("order_pay_no", order_pay_no);
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().p(new Func1<String, c_2<ResetOrderInfo>>() {
            @Override
            public c_2<ResetOrderInfo> call(String t) {
                return hotelApi.resetOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    public c_2<CaptchaInfo> getCaptcha() {
        return api.getCaptcha();
    }

    public c_2<String> sendCaptchaSms(String type, String phone, String captchaToken, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", type);
        params.put("phone", phone);
        params.put("captchaToken", captchaToken);
        params.put("captcha", captcha);
        final ClientInfo info = prefs.getClientInfo();
        return api.sendCaptchaSms(params, info)
                .t(new Func1<HandleString, String>() {
                    @Override
                    public String call(HandleString handleResult) {
                        return "发送成功";
                    }
                });
    }

    public c_2<String> loginWithCaptcha(final String mobile, final String randomCode, String captchaToken, String captcha) {
        Map<String, String> params = new HashMap<>();
        params.put("account", mobile);
        params.put("randomCode", randomCode);
        params.put("registrationId", getRegistrationId());
        params.put("captchaToken", captchaToken);
        params.put("captcha", captcha);
        final ClientInfo info = prefs.getClientInfo();
        return api.loginWithCaptcha(params,info)
                .t(new Func1<LoginInfo, String>() {
                    @Override
                    public String call(LoginInfo loginInfo) {
                        prefs.setMustLogin();
                        prefs.setUserMobile(mobile);
                        prefs.setUserName(loginInfo.user().userName());
                        prefs.setStoreName(loginInfo.store().deptName());
                        prefs.setStoreId(loginInfo.store().deptId());
                        prefs.setUserId(loginInfo.user().id());

                        localDb.saveUserProfile(mobile, loginInfo.store().deptName(),
                                loginInfo.user().userName(), randomCode, loginInfo.token());
                        return "登录成功";
                    }
                });
    }

    public c_2<String> getMemProtocol() {
        return api.getMemProtocol("200")
                .t(new Func1<MemProtocol, String>() {
                    @Override
                    public String call(MemProtocol memProtocol) {
                        return memProtocol.protocolContent();
                    }
                });
    }

    public boolean isAutoSyncEnabled() {
        return prefs.isFirstRun();
    }

    public void setAutoSyncEnabled(boolean enabled) {
        prefs.setFirstRun(enabled);
    }

    public c_2<List<BusinessSxfOrderListInfo>> getSxfOrderList(
            String beginDate, String endDate, String mobile, String keyword, String status) {
        Map<String, Object> params = new HashMap<>();
        if(!StringUtils2.isEmpty(status)) {
            if (!StringUtils2.isEmpty(beginDate)) params.put("beginDate", beginDate);
            if (!StringUtils2.isEmpty(endDate)) params.put("endDate", endDate);
            params.put("createByMobile", mobile);
            if (!StringUtils2.isEmpty(keyword)) {
                params.put("searchText", keyword);
            }
            params.put("status", status);
        }
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<List<BusinessSxfOrderListInfo>>>() {
            @Override
            public c_2<List<BusinessSxfOrderListInfo>> call(String t) {
                return api.getSxfOrderList(params, info, t);
            }
        });
    }

    public c_2<BusinessSxfOrderDetailInfo> getSxfOrderDetail(String orderId) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<BusinessSxfOrderDetailInfo>>() {
            @Override
            public c_2<BusinessSxfOrderDetailInfo> call(String t) {
                return api.getSxfOrderDetail(orderId, info, t);
            }
        });
    }

    public c_2<BusinessSxfTicketInfo> getSxfTickets(List<String> orderList, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("idList",orderList);
        if(!StringUtils2.isBlank(status))params.put("status",status);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<BusinessSxfTicketInfo>>() {
            @Override
            public c_2<BusinessSxfTicketInfo> call(String t) {
                return api.getSxfTickets(params,info,t);
            }
        });
    }

    public c_2<BusinessSxfTicketInfo> getSxfTicketsAll() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<BusinessSxfTicketInfo>>() {
            @Override
            public c_2<BusinessSxfTicketInfo> call(String t) {
                return api.getSxfTicketsAll(info,t);
            }
        });
    }

    public c_2<Object> printOrder(String orderId, String type) {
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("printType",type);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().p(new Func1<String, c_2<Object>>() {
            @Override
            public c_2<Object> call(String t) {
                return api.printOrder(params,info,t);
            }
        });
    }

}
