/*
 * Immutable value holding a connection type, a connection state and an optional subtype name,
 * created only through the nested Builder. The private constructor copies the builder's fields
 * once into final fields, so later changes to the builder do not reach an instance already built.
 * equals and hashCode use all three fields, and a null subtype name equals only another null.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkData {
    /**
     * Plain int codes 1 to 7; nothing in this class checks that connectionType or connectionState
     * holds one of them.
     */
    public static final int CONSTANT_1 = 1;
    public static final int CONSTANT_2 = 2;
    public static final int CONSTANT_3 = 3;
    public static final int CONSTANT_4 = 4;
    public static final int CONSTANT_5 = 5;
    public static final int CONSTANT_6 = 6;
    public static final int CONSTANT_7 = 7;
    private final int connectionType;
    private final int connectionState;
    private final String subtypeName;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }

            NetworkData that = (NetworkData)o;
            if (this.connectionType != that.connectionType) {
                return false;
            }

            if (this.connectionState != that.connectionState) {
                return false;
            }

            // Once type and state match, subtypeName decides the result: String.equals when it is
            // set, otherwise both sides must be null.
            if (this.subtypeName != null) {
                return this.subtypeName.equals(that.subtypeName);
            }

            if (that.subtypeName != null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: type 1, state 2 and a null subtype give (1*31+2)*31 + 0 = 1023.
        int result = this.connectionType * 31 + this.connectionState;
        result = 31 * result + (this.subtypeName != null ? this.subtypeName.hashCode() : 0);
        return result;
    }

    private NetworkData(NetworkData.Builder builder) {
        this.connectionType = NetworkData.Builder.getConnectionType(builder);
        this.connectionState = NetworkData.Builder.getConnectionState(builder);
        this.subtypeName = NetworkData.Builder.getSubtypeName(builder);
    }

    public int getConnectionState() {
        return this.connectionState;
    }

    public int getConnectionType() {
        return this.connectionType;
    }

    public String getSubtypeName() {
        return this.subtypeName;
    }

    @Override
    public String toString() {
        return "NetworkData{connectionType=" + this.connectionType + ", connectionState=" + this.connectionState + ", subtypeName=\'" + this.subtypeName + '\'' + '}';
    }

    public static class Builder {
        private int connectionType;
        private int connectionState;
        private String subtypeName;

        /**
         * Static accessors let the private outer constructor read the builder; they return
         * whatever was set, or 0 and null by default.
         */
        public static int getConnectionType(NetworkData.Builder builder) {
            return builder.connectionType;
        }

        public static int getConnectionState(NetworkData.Builder builder) {
            return builder.connectionState;
        }

        public NetworkData.Builder setConnectionState(int connectionState) {
            this.connectionState = connectionState;
            return this;
        }

        public NetworkData.Builder setConnectionType(int connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        public NetworkData.Builder setSubtypeName(String subtypeName) {
            this.subtypeName = subtypeName;
            return this;
        }

        /**
         * Unset values stay 0 and null, so build never fails, and each call makes a new instance.
         */
        public NetworkData build() {
            return new NetworkData(this);
        }

        public static String getSubtypeName(NetworkData.Builder builder) {
            return builder.subtypeName;
        }
    }

    /**
     * Source-retained marker annotations with no members; they are not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionStateDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionTypeDef {
    }
}
