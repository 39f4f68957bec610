/*
 * Groups small request, response and event holders. Each is built through a static factory that
 * sets its one public field or, for the empty types, returns a bare new instance.
 */
package com.lornezo.store.data;

import com.lornezo.store.data.entity.appointment.AppointmentInfo;

import java.util.Arrays;
import java.util.List;

public class DataModels {

    /**
     * Carries text over the bus; BeBaoService listens for it and ignores events whose content is
     * empty.
     */
    public static class ContentEvent {
        public String content;

        public static ContentEvent of(String content) {
            ContentEvent contentEvent = new ContentEvent();
            contentEvent.content = content;
            return contentEvent;
        }
    }

    public static class IdListRequest {
        public List<String> ids;

        /**
         * Arrays.asList gives a fixed-size list backed by the argument array, so adding or
         * removing ids throws UnsupportedOperationException; calling with no ids gives an empty
         * list.
         */
        public static IdListRequest of(String... ids) {
            IdListRequest request = new IdListRequest();
            request.ids = Arrays.asList(ids);
            return request;
        }
    }

    public static class NameListRequest {
        public List<String> names;

        /**
         * Same fixed-size list behaviour as IdListRequest.of.
         */
        public static NameListRequest of(String... names) {
            NameListRequest request = new NameListRequest();
            request.names = Arrays.asList(names);
            return request;
        }
    }

    public static class EmptyRequest {
        public static EmptyRequest create() {
            return new EmptyRequest();
        }
    }

    public static class EmptyResponse {
        public static EmptyResponse create() {
            return new EmptyResponse();
        }
    }

    public static class AppointmentBody {
        public AppointmentInfo appointment;
        public static AppointmentBody of(AppointmentInfo appointmentInfo) {
            AppointmentBody appointmentBody = new AppointmentBody();
            appointmentBody.appointment = appointmentInfo;
            return appointmentBody;
        }
    }

    public static class Placeholder {
        public static Placeholder create() {
            return new Placeholder();
        }
    }
}
