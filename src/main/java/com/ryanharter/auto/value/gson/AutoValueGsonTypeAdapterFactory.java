/*
 * Supplies Gson with one factory that maps each listed entity type to the TypeAdapter from that
 * type's static typeAdapter(gson) method. Gson calls create for each type it needs to read or
 * write. The method walks the checks in order and returns the first match, cast to the requested
 * type. For anything else it returns null, so Gson falls through to its other factories.
 */
package com.ryanharter.auto.value.gson;

import com.lornezo.store.data.entity.AboutInfo;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.ConsumeUpCodeInfo;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.ConsumeUpPhoneInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CouponSaleOrderSub;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.lornezo.store.data.entity.CouponSaleRightList;
import com.lornezo.store.data.entity.CouponSaleStoreRights;
import com.lornezo.store.data.entity.ExtendCodeInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.HomeInfo;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentRight;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.entity.user.RoleInfoSub;
import com.lornezo.store.data.entity.user.StoreInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Has no fields, so one instance can be shared. Supporting a new entity takes an import and a
 * branch placed before the final return.
 */
public class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * The casts are unchecked because each adapter is typed for its own entity class rather than T,
   * and nothing at runtime verifies the generic type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is tested, so type arguments are ignored. For List<UserInfo> the raw type
    // is List, no branch matches and null is returned. Gson's collection handling then asks
    // separately for the UserInfo element adapter.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass, so a generated subtype
    // of AboutInfo gets this same adapter. Checks run top to bottom and the first match wins.
    if (AboutInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AboutInfo.typeAdapter(gson);
    }
    if (AppointmentInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointmentInfo.typeAdapter(gson);
    }
    if (AppointmentRight.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointmentRight.typeAdapter(gson);
    }
    if (AppointPendingCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointPendingCount.typeAdapter(gson);
    }
    if (AppointTodayCancelCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointTodayCancelCount.typeAdapter(gson);
    }
    if (AppointTodayCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointTodayCount.typeAdapter(gson);
    }
    if (ClientInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClientInfo.typeAdapter(gson);
    }
    if (ConsumeBackScoreInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeBackScoreInfo.typeAdapter(gson);
    }
    if (ConsumeBackScoreRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeBackScoreRecord.typeAdapter(gson);
    }
    if (ConsumeUpCodeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpCodeInfo.typeAdapter(gson);
    }
    if (ConsumeUpInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpInfo.typeAdapter(gson);
    }
    if (ConsumeUpPhoneInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpPhoneInfo.typeAdapter(gson);
    }
    if (CouponSaleInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleInfo.typeAdapter(gson);
    }
    if (CouponSaleOrderSub.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleOrderSub.typeAdapter(gson);
    }
    if (CouponSaleProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleProduct.typeAdapter(gson);
    }
    if (CouponSaleRightList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleRightList.typeAdapter(gson);
    }
    if (CouponSaleStoreRights.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleStoreRights.typeAdapter(gson);
    }
    if (ExtendCodeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExtendCodeInfo.typeAdapter(gson);
    }
    if (HandleString.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HandleString.typeAdapter(gson);
    }
    if (HomeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HomeInfo.typeAdapter(gson);
    }
    if (MessageInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessageInfo.typeAdapter(gson);
    }
    // Branch order only matters if one listed type is assignable to another, because the earlier
    // branch would then claim both.
    if (LoginInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginInfo.typeAdapter(gson);
    }
    if (RoleInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoleInfo.typeAdapter(gson);
    }
    if (RoleInfoSub.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoleInfoSub.typeAdapter(gson);
    }
    if (StoreInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreInfo.typeAdapter(gson);
    }
    // A UserInfo request is checked only after twenty-five earlier branches, and the two branches
    // below are never reached for it.
    if (UserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserInfo.typeAdapter(gson);
    }
    if (VersionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionInfo.typeAdapter(gson);
    }
    if (VipInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VipInfo.typeAdapter(gson);
    }
    // Null tells Gson this factory does not handle the type, so types such as String or List end
    // here and go to Gson's other factories.
    return null;
  }
}
