/*
 * Builds a DeviceInfoReport from the caller's device info, the TimeTracker's start time and the
 * StateProvider's state. It starts that report through the ScanController and relays the outcome
 * to an optional StatusListener. Instances are created only through the nested Builder.
 */
package com.alvotia.core;

public class RequestSender {

    private final ScanController client;
    private final TimeTracker config;
    private final StateProvider store;

    /**
     * The start time and state are read on each call, not when the sender is built. The listener
     * may be null: success calls onStatusCleared(), and failure passes the exception to
     * onLocationUpdate().
     */
    public void send(DeviceInfo deviceInfo, StatusListener listener) {
        BaseEvent request = new DeviceInfoReport.Builder()
                .setDeviceInfo(deviceInfo)
                .setStartTime(config.getStartTime())
                .setState(store.getState())
                .build();
        client.startWithOptions(request.buildDefault(), new RequestCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onStatusCleared();
                }
            }

            @Override
            public void onError(AlvotiaException exception) {
                if (listener != null) {
                    listener.onLocationUpdate(exception);
                }
            }
        });
    }

    /**
     * Copies the three collaborators through the builder's static getters without checking them. A
     * missing one throws NullPointerException at its first use in send.
     */
    private RequestSender(Builder builder) {
        client = Builder.getClient(builder);
        config = Builder.getConfig(builder);
        store = Builder.getStore(builder);
    }

    /**
     * Setters return the builder for chaining, and build() accepts any field still unset.
     */
    public static class Builder {

        private ScanController client;
        private TimeTracker config;
        private StateProvider store;

        public static ScanController getClient(Builder builder) {
            return builder.client;
        }

        public Builder setClient(ScanController client) {
            this.client = client;
            return this;
        }

        public static TimeTracker getConfig(Builder builder) {
            return builder.config;
        }

        public Builder setConfig(TimeTracker config) {
            this.config = config;
            return this;
        }

        public static StateProvider getStore(Builder builder) {
            return builder.store;
        }

        public Builder setStore(StateProvider store) {
            this.store = store;
            return this;
        }

        public RequestSender build() {
            return new RequestSender(this);
        }
    }
}
