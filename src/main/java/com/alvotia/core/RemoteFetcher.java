/*
 * Fetches a remote configuration through a GeocodingApi store, parses the returned bytes into a
 * ServerConfig, and hands it to the current listener. After each successful parse, requestKey is
 * replaced by the config's hash, so the next fetch() sends that hash. Instances are made with the
 * Builder, and building one also initialises AppContextHolder with the given context. Failures in
 * parsing or in listener callbacks are logged through the error reporter instead of being thrown.
 */
package com.alvotia.core;

import android.content.Context;

public class RemoteFetcher {

    public static final String TAG = AlvotiaLogger.tagFor(RemoteFetcher.class);

    private final GeocodingApi store;
    private final Logger errorReporter;
    /**
     * Not final, because every configuration that is received replaces it with the config hash.
     */
    private long requestKey;
    /**
     * Read only when a callback fires, so calling clearListener before a result arrives discards
     * that result.
     */
    public ListenerRegistry listener;

    public static class Builder {
        private Context context;
        private GeocodingApi store;
        private Logger errorReporter;
        private long requestKey;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Static accessors used only by the private constructor to read the builder's fields.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public Builder setStore(GeocodingApi store) {
            this.store = store;
            return this;
        }

        public static GeocodingApi getStore(Builder builder) {
            return builder.store;
        }

        public Builder setErrorReporter(Logger errorReporter) {
            this.errorReporter = errorReporter;
            return this;
        }

        public static Logger getErrorReporter(Builder builder) {
            return builder.errorReporter;
        }

        public Builder setRequestKey(long requestKey) {
            this.requestKey = requestKey;
            return this;
        }

        public static long getRequestKey(Builder builder) {
            return builder.requestKey;
        }

        public RemoteFetcher build() {
            return new RemoteFetcher(this);
        }

    }

    private RemoteFetcher(Builder builder) {
        AppContextHolder.init(Builder.getContext(builder));
        this.store = Builder.getStore(builder);
        this.errorReporter = Builder.getErrorReporter(builder);
        this.requestKey = Builder.getRequestKey(builder);
    }

    public void setListener(ListenerRegistry listener) {
        this.listener = listener;
    }

    public void fetch() {
        store.fetchBytes(requestKey, new ResultCallback3<byte[]>() {
            @Override
            public void onResult(byte[] config) {
                try {
                    // With no listener or no bytes, the result is dropped and requestKey stays
                    // unchanged.
                    if (listener != null && config != null) {
                        // new String uses the platform default charset to decode the bytes.
                        ServerConfig serverConfig = ServerConfigJson.fromJsonString(new String(config));
                        // The key is updated before the listener runs, so it stays updated even if
                        // the listener throws.
                        requestKey = serverConfig.getConfigHash();
                        listener.onConfigReceived(serverConfig);
                    }
                } catch (Throwable e) {
                    errorReporter.logErrorWithOption(TAG, e, ErrorCategory.REMOTE_CONFIGURATION, false);
                }
            }

            @Override
            public void onError(AlvotiaException e) {
                try {
                    // Reads the field once, so a clearListener call between the check and the call
                    // cannot cause a NullPointerException.
                    ListenerRegistry errorListener = listener;
                    if (errorListener != null) {
                        errorListener.onError(e);
                    }
                } catch (Throwable e2) {
                    errorReporter.logErrorWithOption(TAG, e2, ErrorCategory.REMOTE_CONFIGURATION, false);
                }
            }
        });
    }

    public void clearListener() {
        this.listener = null;
    }
}
