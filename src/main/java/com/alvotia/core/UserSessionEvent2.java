/*
 * Event of type user_session_event whose properties are the session id, start time and end time,
 * taken from the UserSession inside the UserSessionEvent given to its builder. The builder extends
 * the shared BaseEventBuilder, and the private constructor passes the builder to the base class
 * before copying sessionInfo.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserSessionEvent2 extends CommonTypeBase {

    private UserSessionEvent sessionInfo;

    @Override
    public String getEventType() {
        return "user_session_event";
    }

    @Override
    public Map<String, Serializable> getProperties() {
        HashMap<String, Serializable> sessionMap = new HashMap<>();
        // Requires setSessionInfo to have been called with a non-null value whose getUserSession
        // is also non-null; otherwise this throws NullPointerException.
        sessionMap.put("user_session_id", sessionInfo.getUserSession().getSessionId());
        sessionMap.put("session_start_time", sessionInfo.getUserSession().getStartTime());
        sessionMap.put("session_end_time", sessionInfo.getUserSession().getEndTime());

        return sessionMap;
    }

    public static class UserSessionEventBuilder extends BaseEvent.BaseEventBuilder<UserSessionEventBuilder> {

        private UserSessionEvent sessionInfo;

        public UserSessionEventBuilder setSessionInfo(UserSessionEvent sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }

        @Override
        public UserSessionEventBuilder self() {
            return this;
        }

        public static UserSessionEvent peekSessionInfo(UserSessionEventBuilder builder) {
            return builder.sessionInfo;
        }

        public UserSessionEvent2 build() {
            return new UserSessionEvent2(this);
        }
    }

    private UserSessionEvent2(UserSessionEventBuilder builder) {
        super(builder);

        sessionInfo = UserSessionEventBuilder.peekSessionInfo(builder);
    }
}
