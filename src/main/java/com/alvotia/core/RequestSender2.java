/*
 * Sends a binary payload as an asynchronous HTTP request and hands back the raw response bytes.
 * handle wraps the work in an AbstractDecoder: execute builds the ApiRequest2 with body, headers
 * and optional signing, parse returns the bytes unchanged, and onFailure forwards failed exchanges
 * to the response callback. RequestExecutor then runs the decoder and passes the outcome to the
 * caller's callback. Collaborators come from RequestSenderBuilder, which checks none of them; the
 * signer, response callback, headers and callback may each be null.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RequestSender2 implements ResultHandler<byte[]> {
    private static final String TAG = AlvotiaLogger.tagFor(RequestSender2.class);

    public static class RequestSenderBuilder {
        private Context context;
        private ErrorParser requestQueue;
        private ErrorListener signingConfig;
        private ModuleInitializer responseCallback = null;
        private ResultListener signer;
        private ThrowingAction retryPolicy;

        public RequestSenderBuilder() {}

        public RequestSenderBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public RequestSenderBuilder withRequestQueue(ErrorParser requestQueue) {
            this.requestQueue = requestQueue;
            return this;
        }

        public RequestSenderBuilder withSigner(ResultListener signer) {
            this.signer = signer;
            return this;
        }

        public RequestSenderBuilder withResponseCallback(ModuleInitializer responseCallback) {
            this.responseCallback = responseCallback;
            return this;
        }

        public RequestSenderBuilder withSigningConfig(ErrorListener signingConfig) {
            this.signingConfig = signingConfig;
            return this;
        }

        public RequestSenderBuilder withRetryPolicy(ThrowingAction retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public RequestSender2 build() {
            return new RequestSender2(this);
        }
    }

    private final ThrowingAction retryPolicy;
    private final ErrorParser requestQueue;
    private final ErrorListener signingConfig;
    private final ModuleInitializer responseCallback;
    private final ResultListener signer;

    public RequestSender2(RequestSenderBuilder builder) {
        // Constructing a sender initializes AppContextHolder with the builder's context, which the
        // decoder later reads through getAppContext when it builds requests and reports failures.
        AppContextHolder.init(builder.context);
        requestQueue = builder.requestQueue;
        signer = builder.signer;
        responseCallback = builder.responseCallback;
        signingConfig = builder.signingConfig;
        retryPolicy = builder.retryPolicy;
    }

    @Override
    public void handle(final BinaryPayload payload, final HttpRequestBuilder requestBuilder,
                       final ResultCallback3<byte[]> callback, final Map<String, String> headers) {
        ApiResponseDecoder<byte[]> decoder = new AbstractDecoder<byte[]>(requestQueue) {
            @Override
            public ApiRequest2 execute() {
                ApiRequest2 request = new ApiRequest2(AppContextHolder.getAppContext(), requestBuilder);
                request.setRawBody(payload.getBody());
                HashMap<String, String> map = new HashMap<>();

                // Content types 1 and 2 both get a JSON Content-Type header; any other value adds
                // no Content-Type header.
                if (payload.getContentType() == 1 || payload.getContentType() == 2) {
                    map.put("Content-Type", "application/json");
                }

                // Encoding 102 sets deflate and 101 adds the gzip headers from HttpUtils; any
                // other value sends no encoding header.
                if (payload.getEncoding() == 102) {
                    map.put("Content-Encoding", "deflate");
                } else if (payload.getEncoding() == 101) {
                    map.putAll(HttpUtils.gzipHeaders());
                }

                // Caller headers are added last, so a caller header with the same name replaces a
                // default set above.
                if (headers != null) {
                    map.putAll(headers);
                }

                request.setHeaders(map);
                // Signing happens after all headers are in place, so the signer receives the
                // request with its final headers.
                if (signer != null && signer.isEnabled()) {
                    signer.onEvent(request, signingConfig);
                }
                return request;
            }

            @Override
            public byte[] parse(byte[] data) throws Throwable {
                return data;
            }

            @Override
            public void onFailure(HttpExchangeRecord response) {
                if (responseCallback != null) {
                    responseCallback.initialize(AppContextHolder.getAppContext(), response);
                }
            }
        };
        decoder.setListener(retryPolicy);

        RequestExecutor.executeAsync(decoder, new ResultCallback3<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                // The caller's callback is optional; when it is null, the result is dropped after
                // the decoder has run.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(AlvotiaException error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
