/*
 * Runs RequestTask work synchronously or on the communication thread pool, refreshing the access
 * token and retrying when a session lacks a token or the server demands authentication.
 * executeWithRetry drives one attempt: it executes the task, checks the response, parses the
 * payload, sends an HttpExchangeRecord with timing, then returns the result or throws.
 * retryWithRefresh runs the handler's own request through the same path before the original is
 * re-run. executeAsync wraps this for background use, delivering outcomes to a callback only while
 * the request is active, with errors normalized by wrapException.
 */
package com.alvotia.core;

import android.net.NetworkInfo;
import android.os.SystemClock;

import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

public final class RequestExecutor {

    public static AlvotiaException toRequestException(Throwable throwable) {
        return wrapException(throwable);
    }

    /**
     * Recurses after each token refresh, so a request may take several attempts; only the attempt
     * that gets past both refresh checks builds and sends an exchange record, timed from its own
     * start.
     */
    private static <T> T executeWithRetry(Request2<T> request) throws AlvotiaException {
        try {
            long startTime = SystemClock.elapsedRealtime();

            request.prepare();

            AbstractResultHandler<?> handler = request.getTask().getPayload();

            // A ready task whose handler session exists but carries an empty access token is
            // refreshed before anything is sent.
            if (request.getTask().isReady()) {
                AccessTokenSession session = handler.getTaskStatus();
                if (session != null && StringUtils.isNullOrEmpty(session.getAccessToken())) {
                    retryWithRefresh(handler, request);
                    return executeWithRetry(request);
                }
            }

            ApiRequest2 requestBody = request.getTask().execute();

            // The handler sees the executed request body before the response is examined.
            if (handler != null) handler.onError(requestBody);

            request.setSession(SessionFactory.create(requestBody, request.getTask().getSession(), request.getTask().getListener()));

            NetworkResponse response = request.getCall().getResponse();
            T result = null;

            // A 401 or SdkException3 triggers a refresh and a full re-run only if the handler is
            // refreshable; otherwise the auth failure falls through and is thrown below.
            if (response.requiresAuth() && handler != null && handler.isRefreshable()) {
                retryWithRefresh(handler, request);
                return executeWithRetry(request);
            }

            if (response.isSuccess()) {
                try {
                    result = request.getTask().parse(response.getPayloadBytes());
                } catch (Throwable throwable) {
                    request.getCall().cancel();
                    response.setError(new CoreException(throwable));
                }
            }

            final long delta;
            long endTime = SystemClock.elapsedRealtime();
            delta = endTime - startTime;

            final NetworkInfo info = NetworkStatus.getActiveNetworkInfo2(AppContextHolder.getAppContext());

            final HttpExchangeRecord event = new HttpExchangeRecord.Builder()
                    .setBody(requestBody)
                    .setResponse(response)
                    .setDuration(delta)
                    .setTimestamp(System.currentTimeMillis())
                    .setClient(new NetworkSnapshot(info))
                    .build();

            // The exchange record goes to the task whether the exchange succeeded or failed,
            // before the outcome decides between throwing and returning.
            request.getTask().onFailure(event);

            if (!response.isSuccess()) {
                throw response.getError();
            } else {
                return result;
            }
        } catch (AlvotiaException e) {
            throw e;
        } catch (Throwable t) {
            throw new CoreException(t);
        }
    }

    public static Object executeRequest(Request2 request) throws AlvotiaException {
        return executeWithRetry(request);
    }

    public static <T> Request2<T> executeAsync(
            final RequestTask<T> task,
            final ResultCallback3<T> callback) {

        // The returned request gates delivery: each handler below calls the callback only while
        // request.isActive() holds and a callback was given.
        final Request2<T> request = new Request2<>(task);

        final AsyncExecution<T> execution = Task4.builder()
                .withExecutor(ThreadPools.getCommunicationPool())
                .withAction(new ThrowingTask<T>() {
                    @Override public T execute() throws AlvotiaException {
                        return (T) executeRequest(request);
                    }
                })
                .withSuccessHandler(new VoidProcessor<T>() {
                    @Override public void handle(T result) {
                        if (request.isActive() && callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                })
                .withErrorHandler(new ThrowableFunction() {
                    @Override public void handleError(Throwable error) {
                        AlvotiaException exception = toRequestException(error);

                        if (request.isActive() && callback != null) {
                            callback.onFailure(exception);
                        }
                    }
                })
                .withDelay(0L)
                .build();

        request.schedule(execution);

        return request;
    }

    private RequestExecutor() { }

    private static <T> void retryWithRefresh(AbstractResultHandler<T> handler, Request2<?> request) throws AlvotiaException {
        handler.onResult(request.getTask().getSession());

        Request2<T> refreshToken = new Request2<>(handler);
        T newSession = executeWithRetry(refreshToken);

        // The original task is disabled after the refresh request succeeds and before the new
        // session reaches the handler; a failing refresh throws out before either step.
        request.getTask().disable();
        handler.onResult(newSession);
    }

    /**
     * Checks run in order, so an ExecutionException is unwrapped only after the timeout check: one
     * wrapping a SocketTimeoutException becomes a CoreException around that cause, not a
     * CoreException2. An ExecutionException with no cause is wrapped itself.
     */
    private static AlvotiaException wrapException(Throwable exception) {
        if (exception instanceof RejectedExecutionException) {
            return new AlvotiaException("Communication ThreadPool rejected request", exception);
        } else if (exception instanceof TimeoutException |
                exception instanceof InterruptedException |
                exception instanceof SocketTimeoutException) {
            return new CoreException2("Request reached timeout");
        } else if (exception instanceof AlvotiaException) {
            return (AlvotiaException) exception;
        } else if (exception instanceof ExecutionException) {
            final Throwable cause;

            if ((cause = exception.getCause()) != null) {
                exception = cause;
            }

            if (exception instanceof AlvotiaException) {
                return (AlvotiaException) exception;
            } else {
                return new CoreException(exception);
            }
        }

        return new CoreException(exception);
    }
}
