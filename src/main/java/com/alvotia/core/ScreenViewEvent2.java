/*
 * Screen-view event whose properties are flattened from a ScreenViewEvent for reporting under the
 * type name screen_view_event. Instances come from the nested builder: build returns the builder
 * itself, and build24 creates the event.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ScreenViewEvent2 extends CommonTypeBase {
    private ScreenViewEvent screenView;

    @Override
    public Map<String, Serializable> getProperties() {
        Map<String, Serializable> properties = new HashMap<>();
        // A new map is returned on every call, empty when no screen view was set.
        if (this.screenView == null) {
            return properties;
        }
        // The user session id is added only when a user session is present, and it is independent
        // of the screen session check below.
        if (this.screenView.getUserSession() != null) {
            properties.put("user_session_id", this.screenView.getUserSession().getId());
        }
        // Screen name, start time and end time are added together or not at all.
        if (this.screenView.getScreenSession() != null) {
            properties.put("screen_name", this.screenView.getScreenSession().getScreenName());
            properties.put("start_time", this.screenView.getScreenSession().getStartTime());
            properties.put("end_time", this.screenView.getScreenSession().getEndTime());
        }
        return properties;
    }

    private ScreenViewEvent2(ScreenViewEventBuilder b) {
        super(b);
        this.screenView = b.screenView;
    }

    @Override
    public String getEventType() {
        return "screen_view_event";
    }

    public static class ScreenViewEventBuilder extends BaseEvent.BaseEventBuilder<ScreenViewEventBuilder> {

        private ScreenViewEvent screenView;

        public ScreenViewEventBuilder() {
        }

        public ScreenViewEventBuilder setScreenView(ScreenViewEvent screenView) {
            this.screenView = screenView;
            return this;
        }

        /**
         * Returns the builder and not an event; build24 must be called to get a ScreenViewEvent2.
         */
        @Override
        public ScreenViewEventBuilder build() {
            return this;
        }

        /**
         * Passes the builder to the base event constructor for shared fields, then takes the
         * screen view.
         */
        public ScreenViewEvent2 build24() {
            return new ScreenViewEvent2(this);
        }
    }
}
