/*
 * Groups small event objects whose newInstance methods each return a new object. Only
 * UpdateAppointment carries data, in its public info field.
 */
package com.lornezo.store.data;

import com.lornezo.store.data.entity.appointment.AppointmentInfo;

public class BusEvent {

  public static class UpdateCount {
    public static UpdateCount newInstance() {
      return new UpdateCount();
    }
  }

  public static class Login {
    public static Login newInstance() {
      return new Login();
    }
  }

  public static class Logout {
    public static Logout newInstance() {
      return new Logout();
    }
  }

  public static class UpdateAppointment {
    /**
     * Set from the argument to newInstance, which can be null, and writable by any holder
     * afterwards.
     */
    public AppointmentInfo info;

    public static UpdateAppointment newInstance(AppointmentInfo info) {
      UpdateAppointment updateAppointment = new UpdateAppointment();
      updateAppointment.info = info;
      return updateAppointment;
    }
  }
}
