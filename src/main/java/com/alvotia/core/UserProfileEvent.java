/*
 * Event named user_profile whose properties are built from a StringSetEvent given to its builder,
 * on top of what LocationSource and the base builder supply.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserProfileEvent extends LocationSource {
    private StringSetEvent userProfile;

    public static class UserProfileEventBuilder extends BaseEvent.BaseEventBuilder<UserProfileEventBuilder> {
        private StringSetEvent userProfile;

        public UserProfileEventBuilder setUserProfile(StringSetEvent userProfile) {
            this.userProfile = userProfile;
            return this;
        }

        public UserProfileEvent build() {
            return new UserProfileEvent(this);
        }

        @Override
        public UserProfileEventBuilder self() {
            return this;
        }
    }

    private UserProfileEvent(UserProfileEventBuilder builder) {
        super(builder);
        userProfile = builder.userProfile;
    }

    @Override
    public String getEventName() {
        return "user_profile";
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // A new map is built on every call, so callers may change the result without affecting the
        // event.
        HashMap<String, Serializable> properties = new HashMap<String, Serializable>();
        properties.putAll(JniIpnFactory.createPayload(this.userProfile));
        return properties;
    }
}
