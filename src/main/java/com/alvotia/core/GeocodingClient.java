/*
 * Fetches remote configuration over HTTP and resolves place names to addresses. fetchConfig wraps
 * an asynchronous task whose execute step builds a JSON body from the StateProvider's state plus
 * an id and the local config hash, targets the config URL and signs the request through the
 * optional ResultListener. Failures reach the JobScheduler2 as a RequestPerformedEvent, responses
 * reach the caller's listener as raw bytes, and signing errors are logged through the Logger. Only
 * the signer is null-checked; every other collaborator must be set on the builder.
 */
package com.alvotia.core;

import android.location.Address;

import java.util.Locale;

import org.json.JSONObject;

public class GeocodingClient implements GeocodingApi {

    private static final String TAG = AlvotiaLogger.tagFor(GeocodingApi.class);
    /**
     * Shared by all instances and handed to each config task.
     */
    private static final ErrorParser jsonParser = new ErrorParser();

    private final StateProvider context;
    private final ResultListener signer;
    private final Logger httpClient;
    private final ChannelSql requestRepository;
    private final JobScheduler2 eventBus;
    private final ErrorListener errorHandler;

    public static String getTag() {
        return TAG;
    }

    private GeocodingClient(Builder builder) {
        this.context = Builder.readContext(builder);
        this.signer = Builder.readSigner(builder);
        this.httpClient = Builder.readHttpClient(builder);
        this.requestRepository = Builder.readRepository(builder);
        this.eventBus = Builder.readEventBus(builder);
        // Built here rather than taken from the builder: signing errors are logged under this
        // class's tag with REMOTE_CONFIGURATION and a false flag.
        this.errorHandler = new ErrorListener() {
            @Override
            public void onError(Throwable throwable) {
                getHttpClient(GeocodingClient.this).logErrorWithOption(getTag(), throwable, SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION, false);
            }
        };
    }

    public static Logger getHttpClient(GeocodingClient client) {
        return client.httpClient;
    }

    /**
     * Only attaches a signature; nothing is sent here.
     */
    public static void sendRequest(GeocodingClient client, ApiRequest2 request) {
        client.attachSignature(request);
    }

    public static class Builder {
        private StateProvider context;
        private ResultListener signer;
        private Logger httpClient;
        private ChannelSql requestRepository;
        private JobScheduler2 eventBus;

        public static StateProvider readContext(Builder builder) {
            return builder.context;
        }

        public static ResultListener readSigner(Builder builder) {
            return builder.signer;
        }

        public static Logger readHttpClient(Builder builder) {
            return builder.httpClient;
        }

        public static ChannelSql readRepository(Builder builder) {
            return builder.requestRepository;
        }

        public static JobScheduler2 readEventBus(Builder builder) {
            return builder.eventBus;
        }

        public Builder setContext(StateProvider context) {
            this.context = context;
            return this;
        }

        public Builder setSigner(ResultListener signer) {
            this.signer = signer;
            return this;
        }

        public Builder setHttpClient(Logger httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder setRepository(ChannelSql requestRepository) {
            this.requestRepository = requestRepository;
            return this;
        }

        public Builder setEventBus(JobScheduler2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public GeocodingClient build() {
            return new GeocodingClient(this);
        }
    }

    /**
     * Static bridges like this let the anonymous task reach private members of the enclosing
     * client.
     */
    public static void handleError(GeocodingClient client, HttpExchangeRecord exchange) {
        client.reportError(exchange);
    }

    /**
     * Each call builds a new task, and the state and id are read when execute runs, not when
     * fetchConfig is called.
     */
    @Override
    public ResourceHolder fetchConfig(final Long localConfigHash,
                                      ResultCallback3<byte[]> listener) {

        final RequestTask task = new AbstractDecoder<byte[]>(jsonParser) {
            @Override
            public ApiRequest2 execute() throws Throwable {
                JSONObject json = DeviceInfoEvent.toJson(getContext(GeocodingClient.this).getState());
                json.putOpt("e_mad_id", IdUtils.getEMadId(AppContextHolder.getAppContext()));
                // putOpt skips null values, so a null localConfigHash leaves config_hash out of
                // the body, and a null id leaves e_mad_id out.
                json.putOpt("config_hash", localConfigHash);
                ApiRequest2 request = new ApiRequest2(AppContextHolder.getAppContext(), ServiceUrls.getConfigUrl());
                request.putHeader("Content-Type", "application/json");
                request.setBody(json);
                sendRequest(GeocodingClient.this, request);
                return request;
            }

            @Override
            public void onFailure(HttpExchangeRecord exchange) {
                handleError(GeocodingClient.this, exchange);
            }

            // Response bytes pass through unchanged; decoding is left to the listener.
            @Override
            public byte[] parse(byte[] response) {
                return response;
            }
        };
        // requestRepository is attached before submission, alongside the caller's listener given
        // to executeAsync.
        task.setListener(requestRepository);
        return ResourceHolder.wrap(RequestExecutor.executeAsync(task, listener));
    }

    public static StateProvider getContext(GeocodingClient client) {
        return client.context;
    }

    /**
     * Uses only the application context and AddressGeocoder; this client's collaborators take no
     * part.
     */
    @Override
    public Address geocode(Locale locale, String address) {
        return AddressGeocoder.geocodeName(AppContextHolder.getAppContext(), locale, address);
    }

    /**
     * With no signer, or one whose isEnabled is false, the request stays unsigned.
     */
    private void attachSignature(ApiRequest2 request) {
        if (signer != null && signer.isEnabled()) {
            signer.onEvent(request, errorHandler);
        }
    }

    private void reportError(HttpExchangeRecord exchange) {
        eventBus.scheduleJob(new RequestPerformedEvent(exchange));
    }
}
