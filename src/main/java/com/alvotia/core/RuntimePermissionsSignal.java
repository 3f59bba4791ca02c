/*
 * Event describing runtime permissions, reporting the type "runtime_permissions" and one property
 * of the same name holding the permission event's filtered permissions. It is created only through
 * its nested builder, whose build() returns the builder itself for BaseEventBuilder while
 * buildSignal() constructs the signal.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RuntimePermissionsSignal extends LocationSource {
    @Override public Map<String, Serializable> getProperties() {
        Map<String, Serializable> properties = new HashMap<>();
        // The permissions object is dereferenced here, so setPermissions must be called before
        // buildSignal.
        properties.put("runtime_permissions", permissions.getFilteredPermissions());

        return properties;
    }

    @Override
    public String getEventType() {
        return "runtime_permissions";
    }

    private RuntimePermissionsEvent permissions;

    /**
     * Passes the builder to the base constructor first, then copies the permissions out of it.
     */
    private RuntimePermissionsSignal(RuntimePermissionsSignalBuilder builder) {
        super(builder);
        permissions = RuntimePermissionsSignalBuilder.getPermissions(builder);
    }


    public static class RuntimePermissionsSignalBuilder
            extends BaseEvent.BaseEventBuilder<RuntimePermissionsSignalBuilder>
    {

        public static RuntimePermissionsEvent getPermissions(RuntimePermissionsSignalBuilder builder) {
            return builder.permissions;
        }

        private RuntimePermissionsEvent permissions;

        @Override
        public RuntimePermissionsSignalBuilder build() {
            return this;
        }

        public RuntimePermissionsSignalBuilder setPermissions(RuntimePermissionsEvent value) {
            permissions = value;return this;
        }

        public RuntimePermissionsSignal buildSignal() {
            return new RuntimePermissionsSignal(this);
        }
    }
}
