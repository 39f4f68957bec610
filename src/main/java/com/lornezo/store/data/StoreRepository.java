/*
 * Wraps the app's back-end calls and local settings behind one injectable object that screens use
 * instead of the raw clients. Most methods capture the stored ClientInfo and build a parameter map
 * when called, then wait for a session token from the local profile store and hand the map to the
 * matching remote call inside flatMap. The hotel calls go to a separate client with a fresh
 * request id per method call, and the speech call goes to a third client. The login paths write
 * user and store fields into preferences and save a profile with its token through localDb, which
 * later token-gated calls read. Logout reverses this, keeping only a chosen set of preferences.
 */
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
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.data.local.UserProfileDao;
import com.lornezo.store.data.remote.HotelEmployeeApi;
import com.lornezo.store.data.remote.StoreApi;
import com.lornezo.store.data.remote.TencentAaiApi;
import com.lornezo.store.util.RequestBodies;
import com.lornezo.store.util.RequestIds;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.TtsUtils;
import com.app.data.gson.factory.EntityTypeAdapterFactory;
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

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * One shared instance per injection scope, so every screen reads and writes the same preferences
 * and profile store through it. It holds no mutable fields of its own; all changing state lives in
 * prefs and localDb.
 */
@Singleton
public class StoreRepository {

    /**
     * Main back-end client. Its calls take the ClientInfo from prefs and, once signed in, the
     * session token as trailing arguments.
     */
    private final StoreApi api;
    /**
     * Key-value settings: user, store and device fields plus feature switches. Values are read
     * when a method is called, not when its Observable is subscribed, except where noted.
     */
    private final AppPreferences prefs;
    /**
     * Local profile store. Supplies the session token, the saved user profile and the role list,
     * and takes part in logout.
     */
    private final UserProfileDao localDb;
    private final RxBus rxBus;

    /**
     * Hotel and payment client. Its calls are keyed by a request id from RequestIds instead of
     * taking the ClientInfo and token arguments.
     */
    private final HotelEmployeeApi hotelApi;
    /**
     * Speech client used only by getAudioUrl.
     */
    private final TencentAaiApi audioApi;

    /**
     * Built once in the constructor with the entity adapter factory and a fixed date pattern.
     */
    private final Gson gson;

    /**
     * Every dependency arrives from the injector. The Gson instance is the only thing the
     * constructor builds itself.
     */
    @Inject
    public StoreRepository(
            HotelEmployeeApi hotelApi,
            TencentAaiApi audioApi,
            StoreApi api,
            AppPreferences prefs,
            UserProfileDao localDb,
            RxBus rxBus) {
        this.hotelApi = hotelApi;
        this.audioApi = audioApi;
        this.api = api;
        this.prefs = prefs;
        this.localDb = localDb;
        this.rxBus = rxBus;
        // In this SimpleDateFormat pattern, 'T' and 'Z' are quoted, so both are literal
        // characters. The Z is matched as text, not read as a zone offset.
        this.gson = new GsonBuilder()
                .registerTypeAdapterFactory(new EntityTypeAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")   // ISO 8601
                .create();
    }

    /**
     * Most remote methods read ClientInfo from prefs at the moment they are called. Save it before
     * building any request Observable, or the request carries whatever was stored before.
     */
    public void saveClientInfo(ClientInfo info) {
        prefs.setClientInfo(info);
    }

    public String getUserMobile() {
        return prefs.getUserMobile();
    }

    public String getUserName() {
        return prefs.getUserName();
    }

    public String getStoreId(){
        return prefs.getStoreId();
    }

    public void setPushId(String pushId) {
        prefs.setPushId(pushId);
    }

    public String getPushId() {
        return prefs.getPushId();
    }

    /**
     * Returns the flag that every login path and logout set through setMustLogin.
     */
    public boolean isLoggedIn() {
        return prefs.getMustLogin();
    }

    public void setNotification(boolean notification) {
        prefs.setNotification(notification);
    }

    public boolean getNotification() {
        return prefs.getNotification();
    }

    public void setFoodPrint(boolean foodPrint) {
        prefs.setFoodPrint(foodPrint);
    }

    public boolean getFoodPrint() {
        return prefs.getFoodPrint();
    }

    public void setMicroPrint(boolean microPrint) {
        prefs.setMicroPrint(microPrint);
    }

    public boolean getMicroPrint() {
        return prefs.getMicroPrint();
    }

    public void setAuthSign(boolean authSign) {
        prefs.setAuthSign(authSign);
    }

    public boolean getAuthSign() {
        return prefs.getAuthSign();
    }

    public void setStoreDimension(String storeDimension) {
        prefs.setStoreDimension(storeDimension);
    }

    public String getStoreDimension() {
        return prefs.getStoreDimension();
    }

    public void setProcessType(String processType) {
        prefs.setProcessType(processType);
    }

    public String getProcessType() {
        return prefs.getProcessType();
    }

    public void setMicroPrintString(int microPrintString) {
        prefs.setMicroPrintString(microPrintString);
    }

    public int getMicroPrintString() {
        return prefs.getMicroPrintString();
    }

    /**
     * Goes through the prefs last-time accessors, so it pairs only with setUserId below. The login
     * paths write prefs.setUserId, and the hotel requests read prefs.getUserId, which is a
     * separate value.
     */
    public Long getUserId() {
        return prefs.getLastTime();
    }

    public void setUserId(Long userId) {
        prefs.setLastTime(userId);
    }

    /**
     * Stored through the prefs refund-auth accessors, paired only with setSignedIn.
     */
    public boolean isSignedIn() {
        return prefs.getRefundAuth();
    }

    public void setSignedIn(boolean signedIn) {
        prefs.setRefundAuth(signedIn);
    }

    public void setAliasStoreName(String aliasStoreName) {
        prefs.setAliasStoreName(aliasStoreName);
    }

    public String getAliasStoreName() {
        return prefs.getAliasStoreName();
    }

    public void setZhimaCredit(String zhimaCredit) {
        prefs.setZhimaCredit(zhimaCredit);
    }

    public String getZhimaCredit() {
        return prefs.getZhimaCredit();
    }

    /**
     * The token-gated pattern used throughout: the map and ClientInfo are fixed now, and the
     * request goes out inside flatMap once getSessionToken emits. It goes out once per token
     * emitted. The device type is sent as the constant "1".
     */
    public Observable<String> bindPushRegistration(String registrationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("registrationId", registrationId);
        params.put("deviceType", "1");
        final ClientInfo info = prefs.getClientInfo();
        // Nothing is sent until the returned Observable is subscribed. Subscribing twice sends the
        // request twice with the same captured map and ClientInfo.
        return getSessionToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String t) {
                return api.bindJPush(params, info, t);
            }
        });
    }

    /**
     * Sends one file as a multipart part and emits the list of strings the back end returns for
     * it.
     */
    public Observable<List<String>> uploadImage(final String filename) {
        final ClientInfo info = prefs.getClientInfo();
        final File imageFile = new File(filename);
        // The File is only wrapped here. OkHttp reads it when the body is written during the
        // request, so a missing or unreadable path fails at request time, not in this method.
        RequestBody imageBody = RequestBody.create(
                MediaType.parse(MultipartBody.FORM.toString()),
                imageFile);
        // The form field name is "file" and the file name sent is the last path segment. For
        // "/sdcard/a/b.jpg" that is "b.jpg".
        final MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file", imageFile.getName(), imageBody
        );
        return getSessionToken().flatMap(new Func1<String, Observable<List<String>>>() {
            @Override
            public Observable<List<String>> call(String t) {
                return api.uploadTempFile(part, info, t);
            }
        });
    }

    /**
     * Read straight from the local store with no network call, so it shows whatever the last login
     * saved.
     */
    public Observable<UserInfo> loadUserInfo() {
        return localDb.getUserInfo();
    }

    /**
     * Password login. It is not token-gated, because the token only exists after this succeeds. On
     * success it fills prefs and saves the profile before emitting the fixed success text.
     */
    public Observable<String> login(final String account, final String password) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        // Sends the push id stored in prefs, so registering for push before logging in lets the
        // back end link this device to the account.
        params.put("registrationId", getPushId());

        final ClientInfo info = prefs.getClientInfo();
        // If the remote call fails, map never runs and prefs and the profile stay as they were.
        // The error reaches the subscriber unchanged.
        return api.loginByClient(info, params)
                .map(new Func1<LoginInfo, String>() {
                    @Override
                    public String call(LoginInfo loginInfo) {
                        // These writes happen inside map, on whatever thread the Observable emits
                        // on. A null user or store in LoginInfo throws here and surfaces as
                        // onError after setMustLogin and setUserMobile have already been applied.
                        prefs.setMustLogin();
                        prefs.setUserMobile(account);
                        prefs.setUserName(loginInfo.user().userName());
                        prefs.setStoreName(loginInfo.store().deptName());
                        prefs.setStoreId(loginInfo.store().deptId());
                        prefs.setUserId(loginInfo.user().id());

                        // Saves the account, store name, user name, password and token in one
                        // profile row. getSessionToken later reads its token from the same
                        // localDb.
                        localDb.saveUserProfile(account, loginInfo.store().deptName(),
                                loginInfo.user().userName(), password, loginInfo.token());
                        // The emitted string is fixed; callers learn nothing from it beyond
                        // success.
                        return "登录成功";
                    }
                });
    }

    /**
     * Same flow as login, but through the api.login endpoint with a one-time code in place of the
     * password.
     */
    public Observable<String> loginByRandomCode(final String mobile, final String randomCode) {
        Map<String, String> params = new HashMap<>();
        params.put("account", mobile);
        params.put("randomCode", randomCode);
        params.put("registrationId", getPushId());

        final ClientInfo info = prefs.getClientInfo();
        return api.login(params,info)
                .map(new Func1<LoginInfo, String>() {
                    @Override
                    public String call(LoginInfo loginInfo) {
                        prefs.setMustLogin();
                        prefs.setUserMobile(mobile);
                        prefs.setUserName(loginInfo.user().userName());
                        prefs.setStoreName(loginInfo.store().deptName());
                        prefs.setStoreId(loginInfo.store().deptId());
                        prefs.setUserId(loginInfo.user().id());

                        // The random code is stored in the profile slot that login fills with the
                        // password.
                        localDb.saveUserProfile(mobile, loginInfo.store().deptName(),
                                loginInfo.user().userName(), randomCode, loginInfo.token());
                        return "登录成功";
                    }
                });
    }

    /**
     * Token-gated password change for the signed-in user.
     */
    public Observable<HandleString> changePassword(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        // The confirmation field always equals newPassword. Any check that the user typed it twice
        // must happen before this call.
        params.put("rePassword", newPassword);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String t) {
                return api.updatePassword(params, info, t);
            }
        });
    }

    /**
     * SMS-code password reset. It also waits for a session token from localDb before the request
     * goes out.
     */
    public Observable<HandleString> resetPassword(String phone, String smsCode, final String password) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("newPassword", password);
        params.put("rePassword", password);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String t) {
                return api.updatePasswordBySms(params, info, t);
            }
        });
    }

    /**
     * All token-gated methods start here. How many tokens are emitted, and when, is decided by
     * localDb.getUserToken.
     */
    public Observable<String> getSessionToken() {
        return localDb.getUserToken();
    }

    /**
     * Fetches the menu roles, flattens them into RoleType values, stores the list locally and
     * emits it. Two child roles also record refund permissions in prefs as a side effect.
     */
    public Observable<List<RoleType>> loadRoles() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<List<RoleType>>>() {
            @Override
            public Observable<List<RoleType>> call(String t) {
                return api.getMenuList(info, t)
                        .map(new Func1<List<RoleInfo>, List<RoleType>>() {
                            @Override
                            public List<RoleType> call(List<RoleInfo> roles) {
                                // Order follows the server list. Each recognised parent comes
                                // first, then any extras, then its recognised children. Duplicates
                                // are kept. A null roles list throws in the loop and reaches the
                                // subscriber as an error.
                                List<RoleType> list = new ArrayList<RoleType>();
                                for (RoleInfo ri : roles) {
                                    // Role strings with no RoleType are dropped. Their children
                                    // are still scanned, because the child loop runs whether or
                                    // not the parent matched.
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
                                            // These two child role strings store their permission
                                            // value in prefs even when they do not map to a
                                            // RoleType. If a string repeats, the last child wins.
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

    /**
     * Only couponCode reaches the remote call, passed straight to queryCouponSale.
     */
    public Observable<CouponSaleInfo> queryCouponByResource(final String couponCode, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("resourceId", couponCode);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {
            @Override
            public Observable<CouponSaleInfo> call(String t) {
                return api.queryCouponSale(couponCode, info, t);
            }
        });

    }

    /**
     * Same inputs as queryCouponByResource, sent to the queryCouponSaleAgain endpoint.
     */
    public Observable<CouponSaleInfo> verifyCoupon(String couponCode) {

        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {

            @Override
            public Observable<CouponSaleInfo> call(String t) {
                return api.queryCouponSaleAgain(couponCode, info, t);
            }
        });
    }

    /**
     * Redeems the coupon through verifyOrderCoupon. Each subscription sends the request again, so
     * subscribe once per redemption.
     */
    public Observable<CouponSaleInfo> useCoupon(String couponCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {

            @Override
            public Observable<CouponSaleInfo> call(String t) {
                return api.verifyOrderCoupon(couponCode, info, t);
            }
        });
    }

    /**
     * Looks up the verification result for the given value through verifyOrderResult.
     */
    public Observable<OrderVerif> getOrderVerif(String orderVerif) {
         final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderVerif>>() {
            @Override
            public Observable<OrderVerif> call(String t) {
                return api.verifyOrderResult(orderVerif, info, t);
            }
        });
    }

    /**
     * The code list is sent as given. Checking for an empty or repeated code is left to the
     * caller.
     */
    public Observable<List<VerifBatchBean>> verifyOrdersBatch(List<String> codes) {

        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<List<VerifBatchBean>>>() {
            @Override
            public Observable<List<VerifBatchBean>> call(String t) {
                return api.verifyOrderBatch(codes, info, t);
            }
        });

    }

    /**
     * The caller's map goes to api.refundOrder by reference. Changes made to it after this call
     * but before subscription are what get sent.
     */
    public Observable<OrderVerif> verifyOrderByMap(final HashMap<String,Object> map) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderVerif>>() {
            @Override
            public Observable<OrderVerif> call(String t) {
                return api.refundOrder(map, info, t);
            }
        });
    }

    /**
     * Sends the order code to the refuseRefundApply endpoint and emits its OrderVerif result.
     */
    public Observable<OrderVerif> getOrderVerifByCode(final String orderCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderVerif>>() {
            @Override
            public Observable<OrderVerif> call(String t) {
                return api.refuseRefundApply(orderCode, info, t);
            }
        });
    }
    /**
     * Passes the id to the by-phone endpoint as is.
     */
    public Observable<ConsumeBackScoreInfo> getConsumeBackScore(String id) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<ConsumeBackScoreInfo>>() {
            @Override
            public Observable<ConsumeBackScoreInfo> call(String t) {
                return api.getConsumeBackScoreByPhone(id, info, t);
            }
        });
    }

    /**
     * Fetches one line order's detail by code.
     */
    public Observable<LineOrderDetail> getLineOrderDetail(String orderCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<LineOrderDetail>>() {
            @Override
            public Observable<LineOrderDetail> call(String t) {
                return api.getLineOrderDetail(orderCode, info, t);
            }
        });
    }

    /**
     * Copies six fields from the record into the request body. A null record throws here, at call
     * time, before any Observable exists.
     */
    public Observable<HandleString> refundConsume(ConsumeBackScoreRecord record){
        Map<String, Object> params = new HashMap<>();
        params.put("offlineConsumeId", record.offlineConsumeId());
        params.put("reason", record.reason());
        params.put("refundAmount", record.refundAmount());
        params.put("userPhone", record.userPhone());
        params.put("userId",record.userId());
        params.put("userName",record.userName());
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String t) {
                return api.applyRefund(params, info, t);
            }
        });
    }

    /**
     * The caller's map goes to api.addPoint unchanged.
     */
    public Observable<ConsumeUpInfo> queryConsumeUp(Map<String, Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<ConsumeUpInfo>>() {
            @Override
            public Observable<ConsumeUpInfo> call(String t) {
                return api.addPoint(params, info, t);
            }
        });
    }

    /**
     * Both values are sent even when null, because HashMap accepts null values.
     */
    public Observable<PruductDetail> getProductDetail(String code,String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<PruductDetail>>() {
            @Override
            public Observable<PruductDetail> call(String t) {
                return api.queryPosgoodsDetail(params, info, t);
            }
        });
    }

    /**
     * Caller-built order parameters go to createLineOrder by reference.
     */
    public Observable<CreateLineOrderBean> createLineOrder(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<CreateLineOrderBean>>() {
            @Override
            public Observable<CreateLineOrderBean> call(String t) {
                return api.createLineOrder(params, info, t);
            }
        });
    }

    /**
     * Unpaid line orders, using the caller's paging and filter map.
     */
    public Observable<OrderListBean> getOrderList(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderListBean>>() {
            @Override
            public Observable<OrderListBean> call(String t) {
                return api.queryNotPayLineOrder(params, info, t);
            }
        });
    }

    /**
     * Same map shape as getOrderList, sent to the paid-order endpoint.
     */
    public Observable<OrderListBean> getOrderListByType(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderListBean>>() {
            @Override
            public Observable<OrderListBean> call(String t) {
                return api.queryPayLineOrder(params, info, t);
            }
        });
    }

    /**
     * Same map shape again, sent to the refund-request order endpoint.
     */
    public Observable<OrderListBean> getOrderListByStatus(HashMap<String,Object> params) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<OrderListBean>>() {
            @Override
            public Observable<OrderListBean> call(String t) {
                return api.queryApplyRefundLineOrder(params, info, t);
            }
        });
    }

    /**
     * Emits the string from the getQrcode endpoint.
     */
    public Observable<String> getConfigInfo() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String t) {
                return api.getQrcode(info, t);
            }
        });
    }

    /**
     * VIP lookup through getVipInfo, keyed by phone.
     */
    public Observable<VipInfo> getVipInfo(String phone) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<VipInfo>>() {
            @Override
            public Observable<VipInfo> call(String t) {
                return api.getVipInfo(phone, info, t);
            }
        });
    }

    /**
     * Same input as getVipInfo, sent to the by-mobile endpoint.
     */
    public Observable<VipInfo> getVipDetail(String phone) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<VipInfo>>() {
            @Override
            public Observable<VipInfo> call(String t) {
                return api.getVipInfoByMobile(phone, info, t);
            }
        });
    }

    /**
     * Coupon information by code through queryCouponInfor.
     */
    public Observable<QueryCouponInfor> queryCouponInfo(String couponCode) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<QueryCouponInfor>>() {
            @Override
            public Observable<QueryCouponInfor> call(String t) {
                return api.queryCouponInfor(couponCode, info, t);
            }
        });
    }



    /**
     * Not token-gated, so it works before login. Any successful HandleString becomes the fixed
     * success text, and failures arrive only as onError.
     */
    public Observable<String> sendMessage(String type, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", type);
        params.put("phone", phone);
        final ClientInfo info = prefs.getClientInfo();
        return api.sendMessage(params, info)
                .map(new Func1<HandleString, String>() {
                    @Override
                    public String call(HandleString handleResult) {
                        return "发送成功";
                    }
                });
    }

    /**
     * fromCallable defers the value until subscription and always emits APPOINTMENT.
     */
    public Observable<RoleType> getAppointmentRole() {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return compute();
            }
            public RoleType compute() throws Exception {
                return RoleType.APPOINTMENT;
            }
        });
    }

    /**
     * Page numbers and size are sent unchanged. The caller decides whether pages start at zero or
     * one.
     */
    public Observable<PageResult<AppointmentInfo>> getAppointments(int pageIndex, int pageSize, String appointmentStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        // "-1" means no status filter, so the key is left out. A null status throws
        // NullPointerException here at call time.
        if(!appointmentStatus.equals("-1")) {
            params.put("status", appointmentStatus);
        }
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<PageResult<AppointmentInfo>>>() {
            @Override
            public Observable<PageResult<AppointmentInfo>> call(String t) {
                return api.queryAppointmentPage(params, info, t);
            }
        });

    }

    /**
     * Only the item's id is read from item. The status string is sent as given.
     */
    public Observable<HandleString> updateAppointment(AppointmentInfo item, String status, String refuseReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.id());
        params.put("status", status);
        // A null reason leaves the key out entirely instead of sending a null value.
        if(refuseReason != null) {
            params.put("refuseReason", refuseReason);
        }
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String t) {
                return api.handleAppointment(params, info, t);
            }
        });
    }

    /**
     * Count of pending appointments for the signed-in store.
     */
    public Observable<AppointPendingCount> getAppointmentPendingCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<AppointPendingCount>>() {
            @Override
            public Observable<AppointPendingCount> call(String t) {
                return api.getUnhandleAppointCount(info, t);
            }
        });
    }

    /**
     * Today's appointment count.
     */
    public Observable<AppointTodayCount> getAppointmentTodayCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<AppointTodayCount>>() {
            @Override
            public Observable<AppointTodayCount> call(String t) {
                return api.getTodayAppointCount(info, t);
            }
        });
    }

    /**
     * Today's cancelled appointment count.
     */
    public Observable<AppointTodayCancelCount> getAppointmentTodayCancelCount() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<AppointTodayCancelCount>>() {
            @Override
            public Observable<AppointTodayCancelCount> call(String t) {
                return api.getTodayCancelAppointCount(info, t);
            }
        });
    }

    /**
     * fromCallable makes the fixed text wait for subscription. The id does not reach any request.
     */
    public Observable<String> confirmArrival(Long id) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "确认到店成功";
            }
        });
    }

    public Observable<String> cancelAppointment(Long id) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "取消成功";
            }
        });
    }

    public Observable<String> rejectAppointment(Long id, String reason) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return compute();
            }
            public String compute() throws Exception {
                return "拒绝成功";
            }
        });
    }

    /**
     * Same paging keys as getAppointments, with no status filter.
     */
    public Observable<PageResult<MessageInfo>> getMessages(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<PageResult<MessageInfo>>>() {
            @Override
            public Observable<PageResult<MessageInfo>> call(String t) {
                return api.readMessagePage(params, info, t);
            }
        });
    }

    /**
     * Fetches one message by sending only its id through updateMessage.
     */
    public Observable<MessageInfo> getMessage(Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<MessageInfo>>() {
            @Override
            public Observable<MessageInfo> call(String t) {
                return api.updateMessage(params, info, t);
            }
        });
    }

    /**
     * Logs out remotely, then locally, then resets prefs. Each step runs only after the one before
     * emits, so a failed remote logout leaves local state untouched.
     */
    public Observable<String> logout() {
        return getSessionToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String token) {
                // The token is passed alone, without ClientInfo.
                return api.logout(token)
                        .flatMap(new Func1<HandleString, Observable<String>>() {
                            @Override
                            public Observable<String> call(HandleString result) {
                                // doOnNext runs the pref reset for each value localDb.logout
                                // emits, before subscribers see it.
                                return localDb.logout()
                                        .doOnNext(new Action1<String>() {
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
                                                // Values not captured above, such as store id, user
                                                // name, alias store name, zhima credit and the food
                                                // order time, are not written back.
                                                prefs.clearAll();
                                                prefs.setUserMobile(account);
                                                prefs.setClientInfo(clientInfo);
                                                prefs.setPushId(pushId);
                                                prefs.setNotification(notification);
                                                prefs.setFoodPrint(foodPrint);
                                                prefs.setMicroPrint(microPrint);
                                                // The login flag is set again after the reset,
                                                // together with the restored fields.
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

    public Observable<String> activateDevice(String key) {
        return Observable.fromCallable(new Callable<String>() {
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

    /**
     * Not token-gated, so it can run before login.
     */
    public Observable<VersionInfo> getVersionInfo() {
        final ClientInfo info = prefs.getClientInfo();
        return api.getLatestVersion(info);
    }

    /**
     * Paged food order query scoped to the store id saved at login.
     */
    public Observable<PageResult<FoodOrderInfo>> getFoodOrders(int pageIndex, int pageSize, String orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        // When StringUtils2.isEmpty reports the status empty, the status key is left out.
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("status", orderStatus);
        }
        // The store id is read now, at call time. A re-login before subscription still sends the
        // old store.
        params.put("storeId", prefs.getStoreId());
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<PageResult<FoodOrderInfo>>>() {
            @Override
            public Observable<PageResult<FoodOrderInfo>> call(String t) {
                return api.queryFoodOrderList(params, info, t);
            }
        });
    }

    /**
     * One food order by id.
     */
    public Observable<FoodOrderInfo> getFoodOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<FoodOrderInfo>>() {
            @Override
            public Observable<FoodOrderInfo> call(String t) {
                return api.queryFoodOrderDetail(params, info, t);
            }
        });
    }

    // Emits true when the server reports a newer food order time than the stored one.
    public Observable<Boolean> hasNewFoodOrder() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String t) {
                // Unlike most methods, the store id here is read from prefs inside flatMap, so it
                // reflects the store at subscription time.
                return api.queryNewOrderTime(prefs.getStoreId(), info, t)
                        .map(new Func1<Long, Boolean>() {
                            @Override
                            public Boolean call(Long cloudTimestamp) {
                                // A null server time resets the stored time to 0 and reports
                                // nothing new. The next non-null positive time will then report
                                // true.
                                if(StringUtils2.isNull(cloudTimestamp)) {
                                    prefs.setFoodOrderTime(0L);
                                    return false;
                                } else {
                                    // Example: stored 100, server 150 gives true and stores 150.
                                    // Repeating with 150 gives false.
                                    long localTimestamp = prefs.getFoodOrderTime();
                                    if (localTimestamp < cloudTimestamp) {
                                        prefs.setFoodOrderTime(cloudTimestamp.longValue());
                                        return true;
                                    } else {
                                        // The stored time always follows the server, even
                                        // downward. Stored 150 and server 120 gives false and
                                        // stores 120, so a later 130 reports true.
                                        prefs.setFoodOrderTime(cloudTimestamp.longValue());
                                        return false;
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * The amount is boxed as a Double in the map. The emitted value is the server message text,
     * not a fixed string.
     */
    public Observable<String> refundOrder(double refundAmount, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("refundValue", refundAmount);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String t) {
                return api.refundFoodOrder(params, info, t)
                        .map(new Func1<HandleString, String>() {
                            @Override
                            public String call(HandleString res) {
                                // Passes on the server's msg field, whatever its content.
                                return res.msg();
                            }
                        });
            }
        });
    }

    /**
     * Sends only the order id, to the cancelFoodOrder endpoint, and emits the server message.
     */
    public Observable<String> refundFoodOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String t) {
                return api.cancelFoodOrder(params, info, t)
                        .map(new Func1<HandleString, String>() {
                            @Override
                            public String call(HandleString res) {
                                return res.msg();
                            }
                        });
            }
        });
    }

    /**
     * Text-to-speech request for an order number, built by TtsUtils and not token-gated.
     */
    public Observable<String> getAudioUrl(final String orderNumber) {
        return audioApi.queryAai(TtsUtils.buildTtsParams(orderNumber))
                .map(new Func1<TCInfo, String>() {
                    @Override
                    public String call(TCInfo ti) {
                        // Emits the audio field only when the response and its audio are present
                        // and non-empty. Otherwise it emits an empty string instead of failing.
                        if(StringUtils2.isNotNull(ti) && StringUtils2.isNotNull(ti.response()) && !StringUtils2.isEmpty(ti.response().audio()))
                            return ti.response().audio();
                        else
                            return "";
                    }
                });
    }


    /**
     * Dates are sent as the caller's strings under startTime and endTime, with no parsing here.
     */
    public Observable<FoodStatisticsInfo> getFoodStatistics(String startDate, String endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<FoodStatisticsInfo>>() {
            @Override
            public Observable<FoodStatisticsInfo> call(String t) {
                return api.getFoodStatistics(params, info, t);
            }
        });
    }

    /**
     * Sends the stored push id under jPushRegId to the unbindJPush endpoint.
     */
    public Observable<Object> registerJPush() {
        final ClientInfo info = prefs.getClientInfo();
        String jPushRegId = prefs.getPushId();
        final Map<String, Object> params = new HashMap<>();
        params.put("jPushRegId", jPushRegId);
        return getSessionToken().flatMap(new Func1<String, Observable<Object>>() {
            @Override
            public Observable<Object> call(String t) {
                return api.unbindJPush(info, t, params);
            }
        });
    }

    /**
     * Card-present pay through the hotel client. Store, operator, credit and device fields come
     * from prefs and Build at call time.
     */
    public Observable<HotelMicroPayInfo> hotelMicroPay(String payCode, String usedBalance, String payChannel) {
        final Map<String, Object> params = new HashMap<>();
        params.put("authCode", payCode);
        params.put("totalFee", usedBalance);
        params.put("storeId", prefs.getStoreId());
        params.put("storeName", prefs.getStoreName());
        params.put("operatorId", prefs.getUserId());
        params.put("operatorName", prefs.getUserName());
        // Build.SERIAL is read once per call and used as the device identity in the body.
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);
        params.put("payChannel", payChannel);
        params.put("zhimaCredit", prefs.getZhimaCredit());

        // The id is created when this method is called, not at subscription. Re-subscribing the
        // same Observable reuses it.
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroPayInfo>>() {
            @Override
            public Observable<HotelMicroPayInfo> call(String t) {
                // The params are converted by RequestBodies before sending. The hotel calls that
                // take the plain map skip this step, so each map's form must match its hotelApi
                // method.
                return hotelApi.payMicroOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Sends the plain map, not converted request bodies.
     */
    public Observable<HotelMicroOrderInfo> getHotelMicroOrder(String orderId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("storeId", prefs.getStoreId());
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroOrderInfo>>() {
            @Override
            public Observable<HotelMicroOrderInfo> call(String t) {
                return hotelApi.getMicroOrder(requestId, params);
            }
        });
    }

    /**
     * Reverses a micro-pay order, identifying the operator by the prefs user id and name.
     */
    public Observable<HotelMicroReverseInfo> reverseHotelMicroPay(String orderNo, String orderId, String consumeMoney) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderId", orderId);
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);
        params.put("consumeMoney", consumeMoney);
        params.put("operatorId", prefs.getUserId());
        params.put("operatorName", prefs.getUserName());
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroReverseInfo>>() {
            @Override
            public Observable<HotelMicroReverseInfo> call(String t) {
                return hotelApi.reverseMicroOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Paged micro-pay orders for this store and operator. Unlike the pay call, this one sends the
     * device under device_info.
     */
    public Observable<HotelMicroOrderListInfo> getHotelMicroOrderList(int page, int pageSize, String orderStatus) {
        final Map<String, Object> params = new HashMap<>();
        params.put("storeId", prefs.getStoreId());
        params.put("operatorId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("device_info", deviceId);
        params.put("pageSize", pageSize);
        params.put("pageNum", page);
        // An empty status leaves the type key out, so all types are asked for.
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("type", orderStatus);
        }
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroOrderListInfo>>() {
            @Override
            public Observable<HotelMicroOrderListInfo> call(String t) {
                return hotelApi.getMicroOrderList(requestId, params);
            }
        });
    }

    /**
     * Polls one paying order by number with a fresh request id for each call.
     */
    public Observable<HotelMicroPayInfo> getHotelMicroPayStatus(String consumeCode) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", consumeCode);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroPayInfo>>() {
            @Override
            public Observable<HotelMicroPayInfo> call(String t) {
                return hotelApi.getPayingOrder(requestId, params);
            }
        });
    }

    /**
     * Not token-gated: it builds its request immediately and can run before login, provided a
     * store id is stored.
     */
    public Observable<HotelAuthInfo> bindDevice() {
        Map<String, String> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        String deviceId = Build.SERIAL;
        // The old and new device fields both carry the current serial.
        params.put("old_device_info", deviceId);
        params.put("new_device_info", deviceId);
        final String requestId = RequestIds.newRequestId();
        return hotelApi.getHotelAuth(requestId, RequestBodies.toRequestBodyMap(params));
    }

    /**
     * Asks for the sign status of the current user on this device and store.
     */
    public Observable<SignStatusInfo> getSignStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<SignStatusInfo>>() {
            @Override
            public Observable<SignStatusInfo> call(String t) {
                return hotelApi.getCurrentSignStatus(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Sign-in adds store and user names to the ids that getSignStatus sends.
     */
    public Observable<hotelSignInfo> signIn() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        params.put("store_name",prefs.getStoreName());
        params.put("sign_user_name",prefs.getUserName());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<hotelSignInfo>>() {
            @Override
            public Observable<hotelSignInfo> call(String t) {
                return hotelApi.signHotel(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Sign-out sends the same ids as getSignStatus.
     */
    public Observable<hotelUnSignInfo> signOut() {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        params.put("sign_user_id",prefs.getUserId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<hotelUnSignInfo>>() {
            @Override
            public Observable<hotelUnSignInfo> call(String t) {
                return hotelApi.unSignHotel(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Recent signs are scoped by store and device only, with no user.
     */
    public Observable<SignLastFewInfo> getRecentSigns() {
        final Map<String, Object> params = new HashMap<>();
        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<SignLastFewInfo>>() {
            @Override
            public Observable<SignLastFewInfo> call(String t) {
                return hotelApi.getSignLastFew(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Sends no store id or device, only the sign id and the two mode values.
     */
    public Observable<OutTicketInfo> getOutTicket(String timeSpan, String outTicketMode, String signId) {
        Map<String, Object> params = new HashMap<>();
        params.put("out_type", timeSpan);
        params.put("out_ticket_mode", outTicketMode);
        params.put("sign_id", signId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<OutTicketInfo>>() {
            @Override
            public Observable<OutTicketInfo> call(String t) {
                return hotelApi.getOutTicketMessage(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Store-scoped variant. It adds a start time, a dimension, the store id and the device, and
     * goes to the same endpoint as getOutTicket.
     */
    public Observable<OutTicketInfo> getOutTicketByStore(String timeSpan, String outTicketMode, String startTime, String storeDimension) {
        final Map<String, Object> params = new HashMap<>();
        params.put("out_type",timeSpan);
        params.put("out_ticket_mode",outTicketMode);
        params.put("start_at",startTime);
        params.put("store_dimension",storeDimension);

        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<OutTicketInfo>>() {
            @Override
            public Observable<OutTicketInfo> call(String t) {
                return hotelApi.getOutTicketMessage(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Same as getOutTicketByStore plus end_at, so one endpoint serves all three ticket queries and
     * the keys present select the query.
     */
    public Observable<OutTicketInfo> getOutTicketByRange(String timeSpan, String outTicketMode, String startTime,
            String endTime, String storeDimension) {
        final Map<String, Object> params = new HashMap<>();
        params.put("out_type",timeSpan);
        params.put("out_ticket_mode",outTicketMode);
        params.put("start_at",startTime);
        params.put("end_at",endTime);
        params.put("store_dimension",storeDimension);

        params.put("store_id", prefs.getStoreId());
        final String deviceId = Build.SERIAL;
        params.put("device_num", deviceId);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<OutTicketInfo>>() {
            @Override
            public Observable<OutTicketInfo> call(String t) {
                return hotelApi.getOutTicketMessage(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * The store id and ClientInfo are read at call time. Only they, the role type and the token
     * reach the request.
     */
    public Observable<RefundPermessionInfo> getRefundPermission (String roleType){
        String storeId = prefs.getStoreId();
        final ClientInfo info = prefs.getClientInfo();
        Map<String,String> map = new HashMap<>();
        return getSessionToken().flatMap(new Func1<String, Observable<RefundPermessionInfo>>() {
            @Override
            public Observable<RefundPermessionInfo> call(String t) {
                return api.getRefundPermession(storeId,roleType,info,t);
            }
        });
    }

    /**
     * Scan-pay counterpart of getHotelMicroPayStatus, sending the plain map.
     */
    public Observable<HotelMicroPayInfo> queryHotelMicroPay(String orderNo) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroPayInfo>>() {
            @Override
            public Observable<HotelMicroPayInfo> call(String t) {
                return hotelApi.getScanPayingOrder(requestId, params);
            }
        });
    }

    /**
     * Same body as hotelMicroPay minus zhimaCredit, sent to the scan-pay endpoint.
     */
    public Observable<HotelMicroPayInfo> payHotelMicro(String authCode, String totalFee, String payChannel) {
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
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroPayInfo>>() {
            @Override
            public Observable<HotelMicroPayInfo> call(String t) {
                return hotelApi.payScanMicroOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Scan-pay order list, built the same way as getHotelMicroOrderList except for the type and
     * all flags.
     */
    public Observable<HotelMicroOrderListInfo> getHotelMicroOrderListAll(int page, int pageSize, String orderStatus) {
        final Map<String, Object> params = new HashMap<>();
        params.put("storeId", prefs.getStoreId());
        params.put("operatorId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("device_info", deviceId);
        params.put("pageSize", pageSize);
        params.put("pageNum", page);
        // Example: status "2" sends type "2" with isAll "0". An empty status sends type "1" with
        // isAll "1".
        if(!StringUtils2.isEmpty(orderStatus)) {
            params.put("type", orderStatus);
            params.put("isAll","0");
        } else {
            params.put("type", "1");
            params.put("isAll","1");
        }
        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<HotelMicroOrderListInfo>>() {
            @Override
            public Observable<HotelMicroOrderListInfo> call(String t) {
                return hotelApi.getScanMicroOrderList(requestId, params);
            }
        });
    }

    /**
     * Asks for the refundable amount of one order on this store and device.
     */
    public Observable<RefundMoneyInfo> getRefundMoney(String orderNo) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("storeId", prefs.getStoreId());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<RefundMoneyInfo>>() {
            @Override
            public Observable<RefundMoneyInfo> call(String t) {
                return hotelApi.getRefundMoney(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * The amount goes as the caller's string. The operator comes from the prefs user name and id.
     */
    public Observable<RefundInfo> requestRefund(String orderNo, String refundValue) {
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("refundValue", refundValue);
        params.put("userName", prefs.getUserName());
        params.put("userId", prefs.getUserId());
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<RefundInfo>>() {
            @Override
            public Observable<RefundInfo> call(String t) {
                return hotelApi.refundOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Only the pay number and device are sent.
     */
    public Observable<ResetOrderInfo> resetOrder(String order_pay_no) {
        final Map<String, Object> params = new HashMap<>();
        params.put("order_pay_no", order_pay_no);
        String deviceId = Build.SERIAL;
        params.put("deviceInfo", deviceId);

        final String requestId = RequestIds.newRequestId();
        return getSessionToken().flatMap(new Func1<String, Observable<ResetOrderInfo>>() {
            @Override
            public Observable<ResetOrderInfo> call(String t) {
                return hotelApi.resetScanOrder(requestId, RequestBodies.toRequestBodyMap(params));
            }
        });
    }

    /**
     * Not token-gated. It supplies the token and image that sendCaptchaSms and loginWithCaptcha
     * need.
     */
    public Observable<CaptchaInfo> getCaptchaInfo() {
        return api.getCaptcha();
    }

    /**
     * sendMessage plus captcha fields, sent to the V2 endpoint. The captcha token must come from a
     * prior getCaptchaInfo.
     */
    public Observable<String> sendCaptchaSms(String type, String phone, String captchaToken, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", type);
        params.put("phone", phone);
        params.put("captchaToken", captchaToken);
        params.put("captcha", captcha);
        final ClientInfo info = prefs.getClientInfo();
        return api.sendMessageV2(params, info)
                .map(new Func1<HandleString, String>() {
                    @Override
                    public String call(HandleString handleResult) {
                        return "发送成功";
                    }
                });
    }

    /**
     * Captcha version of loginByRandomCode. Prefs and the profile are written the same way, and
     * the captcha fields are not stored.
     */
    public Observable<String> loginWithCaptcha(final String mobile, final String randomCode, String captchaToken, String captcha) {
        Map<String, String> params = new HashMap<>();
        params.put("account", mobile);
        params.put("randomCode", randomCode);
        params.put("registrationId", getPushId());
        params.put("captchaToken", captchaToken);
        params.put("captcha", captcha);
        final ClientInfo info = prefs.getClientInfo();
        return api.loginV2(params,info)
                .map(new Func1<LoginInfo, String>() {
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

    /**
     * Passes a fixed argument and emits only the protocol content text.
     */
    public Observable<String> getMemProtocol() {
        return api.getMemProtocol("200")
                .map(new Func1<MemProtocol, String>() {
                    @Override
                    public String call(MemProtocol memProtocol) {
                        return memProtocol.protocolContent();
                    }
                });
    }

    /**
     * Backed by the first-run flag, which logout carries over so the guide state survives
     * sign-out.
     */
    public boolean isGuideShown() {
        return prefs.isFirstRun();
    }

    public void setGuideShown(boolean guideShown) {
        prefs.setFirstRun(guideShown);
    }

    /**
     * Order list for the print screen. All filters depend on status being present.
     */
    public Observable<List<BusinessSxfOrderListInfo>> getSxfOrderList(
            String beginDate, String endDate, String mobile, String keyword, String status) {
        Map<String, Object> params = new HashMap<>();
        // With an empty status the map stays empty, so dates, mobile and keyword are dropped too.
        // Example: status "" and keyword "x" sends no keys.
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
        return getSessionToken().flatMap(new Func1<String, Observable<List<BusinessSxfOrderListInfo>>>() {
            @Override
            public Observable<List<BusinessSxfOrderListInfo>> call(String t) {
                return api.getPrintOrderList(params, info, t);
            }
        });
    }

    /**
     * Order detail by id through showOrderDetail.
     */
    public Observable<BusinessSxfOrderDetailInfo> getSxfOrderDetail(String orderId) {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<BusinessSxfOrderDetailInfo>>() {
            @Override
            public Observable<BusinessSxfOrderDetailInfo> call(String t) {
                return api.showOrderDetail(orderId, info, t);
            }
        });
    }

    /**
     * The id list is always sent. A blank status, as judged by StringUtils2.isBlank, is left out.
     */
    public Observable<BusinessSxfTicketInfo> getSxfTickets(List<String> orderList, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("idList",orderList);
        if(!StringUtils2.isBlank(status))params.put("status",status);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<BusinessSxfTicketInfo>>() {
            @Override
            public Observable<BusinessSxfTicketInfo> call(String t) {
                return api.getPrintOrderDetail(params,info,t);
            }
        });
    }

    /**
     * Asks for ticket information without any filter.
     */
    public Observable<BusinessSxfTicketInfo> getSxfTicketsAll() {
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<BusinessSxfTicketInfo>>() {
            @Override
            public Observable<BusinessSxfTicketInfo> call(String t) {
                return api.getPrintTicketInfo(info,t);
            }
        });
    }

    /**
     * Sends the order id and print type to the print-count endpoint and emits its raw result.
     */
    public Observable<Object> printOrder(String orderId, String type) {
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("printType",type);
        final ClientInfo info = prefs.getClientInfo();
        return getSessionToken().flatMap(new Func1<String, Observable<Object>>() {
            @Override
            public Observable<Object> call(String t) {
                return api.updatePrintCount(params,info,t);
            }
        });
    }

}
