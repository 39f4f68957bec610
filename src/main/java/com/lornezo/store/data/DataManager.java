/*
 * Collects the remote API, key-value preferences and the local database behind one injected object
 * whose methods return RxJava 1 Observables. Most authenticated calls follow one pattern: read the
 * stored ClientInfo eagerly, build a parameter map, then flatMap the token emitted by the database
 * into the matching BTGService call, so that call is only made once a stored token is emitted. The
 * two login methods run the other way: they call the service without a token and, on success,
 * write mobile, user name, store name and token locally, which every later token-based call reads
 * back. Logout clears the database and preferences but writes the mobile, ClientInfo and push id
 * back afterwards.
 */
package com.lornezo.store.data;

import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.MessageStatus;
import com.lornezo.store.data.entity.MessageType;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.entity.user.RoleInfoSub;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.data.local.DatabaseHelper;
import com.lornezo.store.data.local.PreferencesHelper;
import com.lornezo.store.data.remote.BTGService;
import com.lornezo.store.util.RxEventBus;
import com.lornezo.store.util.Validators;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory;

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
 * Keeps only final references to its collaborators; session data lives in the preference and
 * database helpers, which is why a single injected instance can be shared.
 */
@Singleton
public class DataManager {
    /**
     * Remote API; each request below passes it the stored ClientInfo and, for authenticated calls,
     * the token emitted by getLocalToken.
     */
    private final BTGService mBTGService;
    /**
     * Key-value store for ClientInfo, push id, mobile, user name and store name; it is read
     * synchronously while each request is being built.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Local store for the logged-in user record, its token and the role list; its token Observable
     * decides whether authenticated requests go out.
     */
    private final DatabaseHelper mDatabaseHelper;
    private final RxEventBus mBusEvent;
    private final Gson mGson;

    /**
     * Dependencies come from the injector; the constructor only stores them and builds Gson, so
     * creating the instance does no I/O.
     */
    @Inject
    public DataManager(BTGService btgService, PreferencesHelper preferencesHelper, DatabaseHelper databaseHelper,
                       RxEventBus mEvent) {
        mBTGService = btgService;
        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;
        mBusEvent = mEvent;
        // The AutoValue factory lets Gson handle AutoValue entity classes. In the date pattern the
        // trailing Z is quoted, so it is matched as a literal character and the time is read in
        // the default zone of SimpleDateFormat rather than as UTC.
        mGson = new GsonBuilder().registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                                 .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                 .create();
    }

    /**
     * 设置安装信息
     */
    public void setClientInfo(ClientInfo clientInfo) {
        // Every request below reads this back through getClientInfo at the moment its Observable
        // is built, not when it is subscribed, so it must be stored before those methods are
        // called.
        mPreferencesHelper.putClientInfo(clientInfo);
    }

    /**
     * 获取登录手机号
     */
    public String getMobile() {
        // Returns the phone saved at login; logout writes it back after clearing preferences, so
        // it is still there after sign-out.
        return mPreferencesHelper.getMobile();
    }

    /**
     * 获取用户姓名
     */
    public String getUserName() {
        // Filled from the login response's user name; logout clears it and does not restore it.
        return mPreferencesHelper.getName();
    }

    /**
     * Both login methods send this value as registrationId, and logout keeps it across the
     * preference clear.
     */
    public void setPushId(String pushId) {
        mPreferencesHelper.putPushId(pushId);
    }

    /**
     * 获取pushId
     */
    public String getPushId() {
        // Read synchronously by login and loginSMS while they build their request maps.
        return mPreferencesHelper.getPushId();
    }

    /**
     * Registers the push registration id for device type "1". The map and ClientInfo are fixed
     * now; only the token is awaited.
     */
    public Observable<String> bindDevice(String registrationId) {
        final Map<String, Object> map = new HashMap<>();
        map.put("registrationId", registrationId);
        map.put("deviceType", "1");
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // bindJPush is called once for each token emitted; if getLocalToken emits nothing, no
        // request is made.
        return getLocalToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String token) {
                return mBTGService.bindJPush(map, clientInfo, token);
            }
        });
    }

    /**
     * Uploads one file as a multipart form part and emits the list of strings the service returns.
     */
    public Observable<List<String>> uplaod(String filePath) {
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // The path is not checked here; OkHttp reads the file only when it writes the request
        // body, so a bad path is not detected at this point.
        File file = new File(filePath);
        // MultipartBody.FORM.toString() is the multipart/form-data type string, which
        // MediaType.parse turns back into a media type for the part body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
        // The part is named "file" and carries only the last path segment as its filename, e.g.
        // "/sdcard/a/b.jpg" is sent as "b.jpg".
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return getLocalToken().flatMap(new Func1<String, Observable<List<String>>>() {
            @Override
            public Observable<List<String>> call(String token) {
                return mBTGService.upload(body, clientInfo, token);
            }
        });
    }

    /**
     * Emits the user row that setUser stored during login.
     */
    public Observable<UserInfo> getLocalUser() {
        return mDatabaseHelper.getUser();
    }

    /**
     * 账号密码登陆
     */
    public Observable<String> login(final String phone, final String password) {
        // Password login needs no token; account, password and registrationId make up the request
        // body.
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", password);
        // The push id is read now, so an id stored after this call is not part of this request.
        map.put("registrationId", getPushId());
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // On success the session is written inside map before the fixed success text is emitted,
        // so a subscriber's onNext runs after the local data is saved.
        return mBTGService.loginPassword(clientInfo, map).map(new Func1<LoginInfo, String>() {
            @Override
            public String call(LoginInfo loginInfo) {
                // The stored mobile is the phone typed by the user, not a value from the response.
                mPreferencesHelper.putMobile(phone);
                // user() and store() are used without null checks; if either is null the exception
                // thrown inside map reaches the subscriber as onError.
                mPreferencesHelper.putName(loginInfo.user().userName());
                mPreferencesHelper.putStoreName(loginInfo.store().deptName());
                // Stores phone, store name, user name, password and token in one row;
                // getLocalToken later reads this token for every authenticated call.
                mDatabaseHelper.setUser(phone, loginInfo.store().deptName(), loginInfo.user().userName(), password,
                        loginInfo.token());
                return "登录成功";
            }
        });
    }

    /**
     * 短信验证码登陆
     */
    public Observable<String> loginSMS(final String phone, final String randomCode) {
        // Same fields as password login, with the SMS code in place of the password.
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("randomCode", randomCode);
        map.put("registrationId", getPushId());
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // Same flow as login, but this service method takes the map before ClientInfo.
        return mBTGService.loginSMS(map, clientInfo).map(new Func1<LoginInfo, String>() {
            @Override
            public String call(LoginInfo loginInfo) {
                mPreferencesHelper.putMobile(phone);
                mPreferencesHelper.putName(loginInfo.user().userName());
                mPreferencesHelper.putStoreName(loginInfo.store().deptName());
                // The SMS code goes into the same slot that password login fills with the
                // password.
                mDatabaseHelper.setUser(phone, loginInfo.store().deptName(), loginInfo.user().userName(), randomCode,
                        loginInfo.token());
                return "登录成功";
            }
        });
    }

    /**
     * 修改密码
     */
    public Observable<HandleString> changeByPassword(String oldPassword, String newPassword) {
        // Changes the password for the signed-in user, so the request waits for a stored token.
        final Map<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        // rePassword is filled from newPassword, so the two always match here; any confirmation
        // check has to happen before this method is called.
        map.put("rePassword", newPassword);
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String token) {
                return mBTGService.updatePassword(map, clientInfo, token);
            }
        });
    }

    /**
     * 重置密码 (短信验证码)
     */
    public Observable<HandleString> changeByPasswordSMS(String phone, String smsCode, String newPassword) {
        // Reset by SMS code. Unlike SMS login, this still goes through getLocalToken, so it only
        // proceeds once a stored token is emitted.
        final Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("newPassword", newPassword);
        // As in changeByPassword, the confirmation field repeats newPassword.
        map.put("rePassword", newPassword);
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String token) {
                return mBTGService.updatePasswordBySms(map, clientInfo, token);
            }
        });
    }

    /**
     * Every authenticated method here flatMaps this Observable; each value it emits is passed as
     * the token argument of the service call.
     */
    public Observable<String> getLocalToken() {
        return mDatabaseHelper.getUserToken();
    }

    /**
     * 查询用户权限并保存到本地
     */
    public Observable<List<RoleType>> getUserRole() {
        // ClientInfo is read once, before the token arrives.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<List<RoleType>>>() {
            @Override
            public Observable<List<RoleType>> call(String token) {
                return mBTGService.getUserRole(clientInfo, token)
                                  .map(new Func1<List<RoleInfo>, List<RoleType>>() {
                                      @Override
                                      public List<RoleType> call(List<RoleInfo> roleInfos) {
                                          // Flattens the server's roles and their submenu roles
                                          // into one list in response order; duplicates are kept.
                                          // Example: a top-level APPOINTMENT with one known
                                          // submenu role gives APPOINTMENT, APPOINT_TODAY,
                                          // APPOINT_TODAY_CANCEL, then the submenu role.
                                          List<RoleType> list = new ArrayList<>();
                                          for (RoleInfo ri : roleInfos) {
                                              // Values that RoleType.getByValue does not resolve
                                              // fail the isNotNull check and are skipped, while
                                              // that entry's submenu roles are still processed
                                              // below.
                                              RoleType role = RoleType.getByValue(ri.role());
                                              if (Validators.isNotNull(role)) {
                                                  list.add(role);
                                                  // APPOINTMENT brings two extra entries that are not
                                                  // in the response, added right after it.
                                                  if (role.equals(RoleType.APPOINTMENT)) {
                                                      list.add(RoleType.APPOINT_TODAY);
                                                      list.add(RoleType.APPOINT_TODAY_CANCEL);
                                                  }
                                              }
                                              List<RoleInfoSub> listSub = ri.menuBeans();
                                              // A null or empty menuBeans list skips the inner
                                              // loop.
                                              if (listSub != null && listSub.size() > 0) {
                                                  for (int i = 0; i < listSub.size(); i++) {
                                                      RoleInfoSub sub = listSub.get(i);
                                                      RoleType roleSub = RoleType.getByValue(sub.role());
                                                      if (Validators.isNotNull(roleSub)) {
                                                          list.add(roleSub);
                                                      }
                                                  }
                                              }
                                          }
                                          // The list is saved locally before it is emitted, so the
                                          // stored roles match what subscribers receive.
                                          mDatabaseHelper.updateUserRole(list);
                                          return list;
                                      }
                                  });
            }
        });
    }

    /**
     * 优惠券券码验证(验证券验证)
     */
    public Observable<CouponSaleInfo> getValidateCoupon(final Long resourceId, final String type) {
        // resourceId and type are put into the map as given, without checks.
        final Map<String, Object> map = new HashMap<>();
        map.put("resourceId", resourceId);
        map.put("type", type);
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {
            @Override
            public Observable<CouponSaleInfo> call(String token) {
                return mBTGService.validateCoupon(map, clientInfo, token);
            }
        });
    }

    /**
     * 优惠券券码验证（获取数据）
     */
    public Observable<CouponSaleInfo> getCouponInfo(final String consumeCode) {
        // Fetches coupon details for a consume code, which is passed straight to the service.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {
            @Override
            public Observable<CouponSaleInfo> call(String token) {
                return mBTGService.validateCouponInfo(consumeCode, clientInfo, token);
            }
        });
    }

    /**
     * 直接核销
     */
    public Observable<CouponSaleInfo> getOrderVerifCoupon(final String consumeCode) {
        // Redeems the coupon identified by its consume code in a single call and emits the
        // resulting CouponSaleInfo.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<CouponSaleInfo>>() {
            @Override
            public Observable<CouponSaleInfo> call(String token) {
                return mBTGService.orderVerifCoupon(consumeCode, clientInfo, token);
            }
        });
    }

    /**
     * 线下会员退分记录
     */
    public Observable<ConsumeBackScoreInfo> getRecord(final String phoneNo) {
        // Looks up the offline consume records for a phone number; the result type groups them as
        // ConsumeBackScoreInfo.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<ConsumeBackScoreInfo>>() {
            @Override
            public Observable<ConsumeBackScoreInfo> call(String token) {
                return mBTGService.record(phoneNo, clientInfo, token);
            }
        });
    }

    /**
     * 退分
     */
    public Observable<HandleString> refundScore(ConsumeBackScoreRecord info) {
        // Copies six fields from the record into the request map; a null accessor value becomes a
        // null map entry.
        final Map<String, Object> map = new HashMap<>();
        map.put("offlineConsumeId", info.offlineConsumeId());
        map.put("reason", info.reason());
        map.put("refundAmount", info.refundAmount());
        map.put("userPhone", info.userPhone());
        map.put("userId", info.userId());
        map.put("userName", info.userName());
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // Same token flatMap as the other calls; the local variable only holds the Observable
        // before it is returned.
        Observable<HandleString> result = getLocalToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String token) {
                return mBTGService.refundScore(map, clientInfo, token);
            }
        });
        return result;
    }

    /**
     * 线下会员积分
     */
    public Observable<ConsumeUpInfo> upPoint(final Map<String, Object> map) {
        // The caller's map is captured by reference, so changes the caller makes to it before the
        // service call are included in the request.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        Observable<ConsumeUpInfo> result = getLocalToken().flatMap(new Func1<String, Observable<ConsumeUpInfo>>() {
            @Override
            public Observable<ConsumeUpInfo> call(String token) {
                return mBTGService.upPoint(map, clientInfo, token);
            }
        });
        return result;
    }

    /**
     * 获取二维码
     */
    public Observable<String> getQrCode() {
        // Requests a QR code string for the signed-in session.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        Observable<String> result = getLocalToken().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String token) {
                return mBTGService.qrCode(clientInfo, token);
            }
        });
        return result;
    }

    /**
     * 查看会员信息
     */
    public Observable<VipInfo> getVipInfo(final String vipNo) {
        // Loads member details by member number through the token-gated service call.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<VipInfo>>() {
            @Override
            public Observable<VipInfo> call(String token) {
                return mBTGService.loadVipInfo(vipNo, clientInfo, token);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param msgType 短信类型
     * @param phone 手机号
     */
    public Observable<String> getVerificationCode(String msgType, final String phone) {
        // No token is needed, so codes can be requested before login.
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        map.put("phone", phone);
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // The HandleString reply is ignored; any successful reply becomes the fixed "发送成功" text.
        return mBTGService.sendMsg(map, clientInfo).map(new Func1<HandleString, String>() {
            @Override
            public String call(HandleString msg) {
                return "发送成功";
            }
        });
    }

    /**
     * 获取角色
     */
    public Observable<RoleType> getRoltype() {
        // Emits RoleType.APPOINTMENT on every subscription, whatever roles are stored.
        return Observable.fromCallable(new Callable<RoleType>() {
            @Override
            public RoleType call() throws Exception {
                return RoleType.APPOINTMENT;
            }
        });
    }

    /**
     * 分页查询预约单
     *
     * @param pageNum 当前页码
     * @param pageSize 分页大小
     * @param status 预约单状态，"-1" 表示不按状态筛选
     */
    public Observable<PageResult<AppointmentInfo>> loadAppointmentList(int pageNum, int pageSize, final String status) {
        // pageNum and pageSize are sent unchanged.
        final Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // "-1" means no status filter: "-1" gives a map with only pageNum and pageSize, while "2"
        // also adds status "2". status must not be null, because equals is called on it.
        if (!status.equals("-1")) {
            map.put("status", status);
        }
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<PageResult<AppointmentInfo>>>() {
            @Override
            public Observable<PageResult<AppointmentInfo>> call(String token) {
                return mBTGService.loadAppointmentList(map, clientInfo, token);
            }
        });
    }

    /**
     * 处理预约单
     *
     * @param info 预约单
     * @param status 预约单状态
     * @param refuse 拒绝原因
     */
    public Observable<HandleString> appointmentHandle(AppointmentInfo info, String status, final String refuse) {
        // Sends the appointment id and the new status.
        final Map<String, Object> map = new HashMap<>();
        map.put("id", info.id());
        map.put("status", status);
        // refuseReason is added only when non-null; an empty string is still sent.
        if (refuse != null) {
            map.put("refuseReason", refuse);
        }
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<HandleString>>() {
            @Override
            public Observable<HandleString> call(String token) {
                return mBTGService.appointmentHandle(map, clientInfo, token);
            }
        });
    }

    /**
     * 查询未处理的预约单数量
     */
    public Observable<AppointPendingCount> countUnHandle() {
        // Asks the server for the count of pending appointments.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<AppointPendingCount>>() {
            @Override
            public Observable<AppointPendingCount> call(String token) {
                return mBTGService.countUnHandle(clientInfo, token);
            }
        });
    }

    /**
     * 获取今日的预约数量
     */
    public Observable<AppointTodayCount> countToday() {
        // Asks the server for today's appointment count.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<AppointTodayCount>>() {
            @Override
            public Observable<AppointTodayCount> call(String token) {
                return mBTGService.countToday(clientInfo, token);
            }
        });
    }

    /**
     * 获取今日取消的预约数量
     */
    public Observable<AppointTodayCancelCount> countCancelToday() {
        // Asks the server for the count of appointments cancelled today.
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return getLocalToken().flatMap(new Func1<String, Observable<AppointTodayCancelCount>>() {
            @Override
            public Observable<AppointTodayCancelCount> call(String token) {
                return mBTGService.countCancelToday(clientInfo, token);
            }
        });
    }

    /**
     * 确认到店
     */
    public Observable<String> comfirmAppointment(Long id) {
        // Emits a fixed confirmation text on each subscription and makes no service call.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return "确认到店成功";
            }
        });
    }

    /**
     * 取消预约
     */
    public Observable<String> cancelAppointment(Long id) {
        // Emits a fixed cancellation text on each subscription and makes no service call.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return "取消成功";
            }
        });
    }

    /**
     * 拒绝预约
     */
    public Observable<String> refuseAppointment(Long id, String refuseContent) {
        // Emits a fixed refusal text on each subscription and makes no service call.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return "拒绝成功";
            }
        });
    }

    /**
     * 查询消息记录
     */
    public Observable<PageResult<MessageInfo>> loadMessageList(int start, int length) {
        final Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("length", length);
        final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        // Builds a PageResult locally on each subscription with ten messages, ids 1 to 9 then 0.
        // Id 3 is the only cancel reminder and id 2 the only unread one; the rest are read pending
        // reminders.
        return Observable.fromCallable(new Callable<PageResult<MessageInfo>>() {
            @Override
            public PageResult<MessageInfo> call() throws Exception {
                PageResult<MessageInfo> pageResult = new PageResult<>();
                List<MessageInfo> list = new ArrayList<>();
                list.add(MessageInfo.builder()
                                    .setId(1L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(2L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.UN_READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(3L)
                                    .setTitle("预约取消提醒")
                                    .setType(MessageType.APPOINTMENT_CANCEL)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(4L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(5L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(6L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(7L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(8L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(9L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                list.add(MessageInfo.builder()
                                    .setId(0L)
                                    .setTitle("预约提醒")
                                    .setType(MessageType.APPOINTMENT_PENDING)
                                    .setReadStatus(MessageStatus.READ)
                                    .setTime("2017-11-11 11:11")
                                    .setContent("您好，您有一个新的预约单，预约时间为2017-11-11 11:11，共3人到店，请及时处理")
                                    .build());
                // The list becomes the page's records.
                pageResult.setRecords(list);
                // The total is set to 100, independent of the ten records returned.
                pageResult.setTotal(100);
                return pageResult;
            }
        });
    }

    /**
     * 退出登陆
     */
    public Observable<String> logout() {
        // clearData runs first; the preference reset happens in doOnNext for each value it emits,
        // before subscribers see it.
        return mDatabaseHelper.clearData().doOnNext(new Action1<String>() {
            @Override
            public void call(String ignored) {
                // Mobile, ClientInfo and push id are read before clear() and written back
                // afterwards, so they survive logout, while other entries such as name and store
                // name are cleared.
                final String mobile = mPreferencesHelper.getMobile();
                final ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
                final String pushId = mPreferencesHelper.getPushId();
                mPreferencesHelper.clear();
                mPreferencesHelper.putMobile(mobile);
                mPreferencesHelper.putClientInfo(clientInfo);
                mPreferencesHelper.putPushId(pushId);
            }
        });
    }

    /**
     * 激活
     */
    public Observable<String> activation(final String newPassword) {
        // Writes the same fixed string as both mobile and name on subscription, then emits a fixed
        // success text.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                mPreferencesHelper.putMobile("12300000000");
                mPreferencesHelper.putName("12300000000");
                return "激活成功";
            }
        });
    }

    /**
     * 检查更新
     */
    public Observable<VersionInfo> getVersion() {
        // Calls the service directly instead of inside a token flatMap, so a version check works
        // without a logged-in session.
        ClientInfo clientInfo = mPreferencesHelper.getClientInfo();
        return mBTGService.checkVersion(clientInfo);
    }
}
