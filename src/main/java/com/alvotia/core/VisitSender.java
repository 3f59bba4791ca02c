/*
 * Sends visit reports, single or bulk, to the notify endpoints, and reverse-geocodes coordinates
 * through an address cache shared by all instances. A Builder supplies context, config, request
 * sink, state provider and task executor; construction initialises the shared app context and
 * replaces the cache. Each send wraps request building in a task whose execute() validates input
 * and registration, serialises the body with the state provider, forwards the request to the sink
 * and returns it. Failed exchanges are posted to the event bus as RequestPerformedEvent.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Address;

public class VisitSender implements Tracker {
    private static final String TAG = AlvotiaLogger.tagFor(VisitSender.class);

    /**
     * Built from the builder's config and handed to the request sink with each forwarded request.
     */
    private final ErrorListener responseCallback;
    private final StateProvider stateProvider;
    private final ThrowingAction taskExecutor;
    private final ResultListener requestSink;
    /**
     * Static, so every VisitSender shares one cache; constructing another instance or calling
     * start() discards all cached addresses.
     */
    private static LocationCache addressCache;

    /**
     * These static bridges let the anonymous request tasks reach this instance's private members
     * and state provider.
     */
    public static StateProvider getStateProvider(VisitSender visitSender) {
        return visitSender.stateProvider;
    }

    public static void dispatchRequest(VisitSender visitSender, ApiRequest2 apiRequest2) {
        visitSender.forwardRequest(apiRequest2);
    }

    public static void dispatchFailure(VisitSender visitSender, HttpExchangeRecord httpExchangeRecord) {
        visitSender.reportFailure(httpExchangeRecord);
    }

    private VisitSender(Builder builder) {
        AppContextHolder.init(Builder.getContext(builder));
        addressCache = new LocationCache();
        this.requestSink = Builder.getRequestSink(builder);
        this.stateProvider = Builder.getStateProvider(builder);
        this.taskExecutor = Builder.getTaskExecutor(builder);
        this.responseCallback = new ReportingErrorHandler(Builder.getConfig(builder), Threading.CATEGORY, TAG);
    }

    @Override
    public void start() {
        addressCache = new LocationCache();
    }

    @Override
    public SerializableAddress reverseGeocode(double latitude, double longitude) {
        // Checks the cache first; a miss falls back to AddressGeocoder with the application
        // context.
        SerializableAddress result = addressCache.findNearby(latitude, longitude);

        if(result == null) {
            Address address = AddressGeocoder.reverseGeocode(AppContextHolder.getAppContext(), latitude, longitude);

            // Only successful lookups are cached, so a point that returned null is looked up again
            // on the next call.
            if (address != null) {
                result = new SerializableAddress(address);
                addressCache.store(result, latitude, longitude);
            }
        }

        return result;
    }

    @Override
    public void sendReport(final VisitEvent visitEvent, ResultCallback3<Void> resultCallback3) {

        // Validation runs inside execute(), not when sendReport is called, so a null event is not
        // rejected on the calling thread.
        RequestTask<Void> requestTask = new AbstractDecoder<Void>() {
            @Override public ApiRequest2 execute() throws Throwable {
                Validations.checkNotNull(visitEvent, "Visit Event");
                Validations.requireRegistered(InstanceHolder.getInstance(AppContextHolder.getAppContext()));

                ApiRequest2 apiRequest2 = new ApiRequest2(AppContextHolder.getAppContext(), NotifyEndpoints.getNotifyEndpoint());
                apiRequest2.putHeader("Content-Type", "application/json");
                apiRequest2.setBody(VisitEventJson.serializeEvent(stateProvider, visitEvent));
                // The request is forwarded to the sink before execute() returns it.
                dispatchRequest(VisitSender.this, apiRequest2);
                return apiRequest2;
            }

            @Override
            public void onFailure(HttpExchangeRecord performedRequest) {
                dispatchFailure(VisitSender.this, performedRequest);
            }

            // The response body is ignored, and success yields a null Void result.
            @Override public Void parse(byte[] body) {
                return null;
            }
        };

        // The executor listener is attached before the task is handed to RequestExecutor, so it is
        // in place when the task runs.
        requestTask.setListener(taskExecutor);
        RequestExecutor.executeAsync(requestTask, resultCallback3);
    }

    /**
     * Same flow as sendReport, but against the bulk endpoint, with a body that serialises the
     * whole bulk request.
     */
    @Override
    public void sendRequest(final BulkVisitRequest bulkVisitRequest, ResultCallback3<Void> resultCallback3) {
        RequestTask<Void> requestTask = new AbstractDecoder<Void>() {
            @Override public ApiRequest2 execute() throws Throwable {
                Validations.checkNotNull(bulkVisitRequest, "Bulk Visit Request");
                Validations.requireRegistered(InstanceHolder.getInstance(AppContextHolder.getAppContext()));

                ApiRequest2 apiRequest2 = new ApiRequest2(AppContextHolder.getAppContext(), NotifyEndpoints.getBulkNotifyEndpoint());
                apiRequest2.putHeader("Content-Type", "application/json");
                apiRequest2.setBody(VisitEventJson.serializeEvents(stateProvider, bulkVisitRequest));

                dispatchRequest(VisitSender.this, apiRequest2);

                return apiRequest2;
            }

            @Override
            public void onFailure(HttpExchangeRecord performedRequest) {
                dispatchFailure(VisitSender.this, performedRequest);
            }

            @Override public Void parse(byte[] body) {
                return null;
            }
        };

        requestTask.setListener(taskExecutor);
        RequestExecutor.executeAsync(requestTask, resultCallback3);
    }

    /**
     * Posts through the global event bus, so subscribers registered for RequestPerformedEvent
     * observe failed exchanges.
     */
    private void reportFailure(HttpExchangeRecord httpExchangeRecord) {
        ServiceLocator.getEventBus().scheduleJob(new RequestPerformedEvent(httpExchangeRecord));
    }

    private void forwardRequest(ApiRequest2 apiRequest2) {
        // With no sink, or with a disabled one, nothing is forwarded, but execute() still returns
        // the request.
        if (requestSink != null && requestSink.isEnabled()) {
            requestSink.onEvent(apiRequest2, responseCallback);
        }
    }

    /**
     * Setters chain and do no checks, so any field left unset reaches the VisitSender as null.
     */
    public static class Builder {
        private Context context;
        private Logger config;
        private ResultListener requestSink;
        private ThrowingAction taskExecutor;
        private StateProvider stateProvider;

        public static Context getContext(Builder b) {
            return b.context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setRequestSink(ResultListener requestSink) {
            this.requestSink = requestSink;
            return this;
        }

        public Builder setConfig(Logger config) {
            this.config = config;
            return this;
        }

        public Builder setStateProvider(StateProvider stateProvider) {
            this.stateProvider = stateProvider;
            return this;
        }

        public Builder setTaskExecutor(ThrowingAction taskExecutor) {
            this.taskExecutor = taskExecutor;
            return this;
        }

        public VisitSender build() {
            return new VisitSender(this);
        }

        public static ResultListener getRequestSink(Builder b) {
            return b.requestSink;
        }

        public static StateProvider getStateProvider(Builder b) {
            return b.stateProvider;
        }

        public static Logger getConfig(Builder b) {
            return b.config;
        }

        public static ThrowingAction getTaskExecutor(Builder b) {
            return b.taskExecutor;
        }
    }
}
