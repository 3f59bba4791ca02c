/*
 * Queues event requests and sends them through processor, which turns events into a payload, and
 * requestor, which sends that payload to the endpoint with headers. Realtime requests are sent as
 * one batch of everything queued, while bulk requests go one at a time. For each queue a sending
 * flag is set when a send starts, and SendCallback posts a follow-up task that calls sendQueue
 * again, so the queue drains send by send until it is empty and the flag is cleared. The shown
 * code changes the queues, flags and appState only from tasks posted to serialExecutor. start must
 * be called for appState to follow the event stream.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class EventsApiClient {
    private static final String logTag = AlvotiaLogger.tagFor(EventsApiClient.class);
    private final ResultHandler<byte[]> requestor;
    private final HttpClient processor;
    private final JobScheduler2 eventStream;
    private final EventsConfig config;
    private final ManagerConfig eventOptions;
    /**
     * True while a realtime send chain is running; cleared only by sendQueue when it finds the
     * realtime queue empty.
     */
    private boolean realtimeSending;
    private boolean bulkSending;
    public Queue<EventsApiClientRequest> realtimeQueue;
    public Queue<EventsApiClientRequest> bulkQueue;
    public EventRegistration<StringHolder> appStateListener;
    /**
     * Latest app state string received from eventStream; null until the first one arrives, in
     * which case transmit sends "BACKGROUND".
     */
    public String appState;
    public WorkerThread serialExecutor;

    private List<TaskCallback> peekHeadCallbacks(Queue<EventsApiClientRequest> queue) {
        EventsApiClientRequest request = queue.peek();
        // A null head yields empty lists; sendQueue calls this only on a non-empty queue.
        return request != null ? Collections.singletonList(request.getClientListener()) : new ArrayList<TaskCallback>();
    }

    private List<EventEntry> peekHeadEvents(Queue<EventsApiClientRequest> queue) {
        EventsApiClientRequest request = queue.peek();
        return request != null ? request.getEventList() : new ArrayList<EventEntry>();
    }

    private EventsApiClient(EventsApiClientBuilder builder) {
        
        AppContextHolder.init(EventsApiClientBuilder.getContext(builder));
        config = EventsApiClientBuilder.getConfig(builder);
        processor = EventsApiClientBuilder.getProcessor(builder);
        requestor = EventsApiClientBuilder.getRequestor(builder);
        eventOptions = EventsApiClientBuilder.getOptions(builder);
        eventStream = EventsApiClientBuilder.getEventStream(builder);
        // The worker thread is named after the options, for example name "main" gives
        // "EventsApiClient$main"; the same name is used for the app state registration.
        String threadName = "EventsApiClient$" + eventOptions.getName();
        serialExecutor = new WorkerThread(threadName, EventsApiClientBuilder.getUncaughtExceptionHandler(builder));
        // Started in the constructor, so tasks can be posted as soon as the client is built, even
        // before start is called.
        serialExecutor.start();
        bulkQueue = new LinkedList();
        realtimeQueue = new LinkedList();
        appStateListener = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.EVENTS, threadName, new Callback3<StringHolder>() {
            @Override
            public void onResult(final StringHolder value) {
                // The update is posted rather than written directly, so appState changes on the
                // same executor where transmit reads it.
                serialExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        appState = value.getValue();
                    }
                });
            }
        });
    }

    public void start() {
        eventStream.addListener(StringHolder.class, appStateListener);
    }

    private boolean isEnabled() {
        // A null config counts as enabled.
        return config == null || config.isEnabled();
    }

    public void enqueueRealtime(final SingleEventRequest request, boolean bypassEnabled) {
        // When disabled and not bypassed, the request is dropped without any callback; enqueueBulk
        // has no such check.
        if (isEnabled() || bypassEnabled) {
            this.serialExecutor.post(new Runnable() {
                @Override
                public void run() {
                    EventsApiClient.this.realtimeQueue.offer(request);
                    // Only a request that arrives while no send is running starts the chain; later
                    // ones wait in the queue and go out when the running send's follow-up task
                    // calls sendQueue.
                    if (!realtimeSending) {
                        realtimeSending = true;
                        sendQueue(realtimeQueue, "realtime", true);
                    }
                }
            });
        }
    }

    public void enqueueBulk(final EventsApiClientRequest request) {
        this.serialExecutor.post(new Runnable() {
            @Override
            public void run() {
                EventsApiClient.this.bulkQueue.offer(request);
                if (!bulkSending) {
                    bulkSending = true;
                    sendQueue(bulkQueue, "bulk", false);
                }
            }
        });
    }

    // collectAll sends every queued request in one batch; otherwise only the head request is sent
    void sendQueue(Queue<EventsApiClientRequest> queue, String sdkSendingMode, boolean collectAll) {
        // Events and callbacks are read before discardSent removes the requests, and the callbacks
        // travel in SendCallback so the removed requests are still notified. With A holding 2
        // events and B holding 3, realtime sends 5 events and clears both, while bulk sends A's 2,
        // polls A and leaves B for the follow-up.
        if (!queue.isEmpty()) {
            List<EventEntry> wrappedEvents = collectAll ? collectEvents(queue) : peekHeadEvents(queue);
            List<TaskCallback> callbacks = collectAll ? collectCallbacks(queue) : peekHeadCallbacks(queue);
            discardSent(queue, collectAll);
            transmit(wrappedEvents, sdkSendingMode, new SendCallback(this, callbacks, sdkSendingMode, queue, collectAll));
        } else if (sdkSendingMode.equals("realtime")) {
            realtimeSending = false;
        } else {
            bulkSending = false;
        }
    }

    private void discardSent(Queue<EventsApiClientRequest> queue, boolean collectAll) {
        if (collectAll) {
            queue.clear();
        } else if (!queue.isEmpty()) {
            queue.poll();
        }
    }

    private List<EventEntry> collectEvents(Queue<EventsApiClientRequest> queue) {
        List<EventEntry> wrappedEvents = new ArrayList();
        for (EventsApiClientRequest request : queue) {
            // Null requests are skipped; a request with a null listener still adds a null entry in
            // collectCallbacks, which SendCallback skips.
            if (request != null) {
                wrappedEvents.addAll(request.getEventList());
            }
        }
        return wrappedEvents;
    }

    private void transmit(List<EventEntry> events, String sdkSendingMode, ResultCallback3<byte[]> callback) {
        try {
            // Each failure path here reports through the callback, so the chain continues through
            // SendCallback even when nothing is sent.
            if (!events.isEmpty()) {
                BinaryPayload payload = processor.send(events);

                // A null payload from the processor is treated as a failure; an IOException from
                // it is wrapped the same way below.
                if (payload == null) {
                    callback.onFailure(new AlvotiaException("Error: Could not process data!"));
                } else {
                    String appStateCopy = appState == null ? "BACKGROUND" : appState;
                    requestor.handle(payload, eventOptions.getEndpoint(), callback,
                            RequestHeaders.buildHeaders(sdkSendingMode, appStateCopy));
                }
            } else {
                callback.onFailure(new AlvotiaException("No events to send"));
            }
        } catch (IOException e) {
            callback.onFailure(new AlvotiaException(e));
        }
    }

    /**
     * Polls until empty, giving each non-null listener the error; SendFailureTask calls this for
     * HttpUrlException so the following sendQueue finds an empty queue and clears the flag.
     */
    void failAll(Queue<EventsApiClientRequest> queue, AlvotiaException error) {
        while (!queue.isEmpty()) {
            EventsApiClientRequest request = queue.poll();
            if (request != null) {
                TaskCallback callback = request.getClientListener();
                if (callback != null) {
                    callback.onResult(error);
                }
            }
        }
    }

    private List<TaskCallback> collectCallbacks(Queue<EventsApiClientRequest> queue) {
        ArrayList<TaskCallback> callbacks = new ArrayList();
        for (EventsApiClientRequest request : queue) {
            if (request != null) {
                callbacks.add(request.getClientListener());
            }
        }
        return callbacks;
    }

    
    public static class EventsApiClientBuilder {
        private Context context;
        private EventsConfig config;
        private HttpClient processor;
        private ResultHandler<byte[]> requestor;
        private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        private ManagerConfig options;
        private JobScheduler2 eventStream;

        public EventsApiClientBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public EventsApiClientBuilder setConfig(EventsConfig config) {
            this.config = config;
            return this;
        }

        public EventsApiClientBuilder setProcessor(HttpClient processor) {
            this.processor = processor;
            return this;
        }

        public EventsApiClientBuilder setRequestor(ResultHandler<byte[]> requestor) {
            this.requestor = requestor;
            return this;
        }

        public EventsApiClientBuilder setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            this.uncaughtExceptionHandler = handler;
            return this;
        }

        public EventsApiClientBuilder setOptions(ManagerConfig options) {
            this.options = options;
            return this;
        }

        public EventsApiClientBuilder setEventStream(JobScheduler2 eventStream) {
            this.eventStream = eventStream;
            return this;
        }

        /**
         * Each of the seven fields is checked before the client is built, so the constructor can
         * use them directly.
         */
        public EventsApiClient build() {
            Validations.checkNotNull(context, "Context");
            Validations.checkNotNull(config, "Events Config");
            Validations.checkNotNull(processor, "Processor");
            Validations.checkNotNull(requestor, "Requestor");
            Validations.checkNotNull(uncaughtExceptionHandler, "Uncaught Exception Handler");
            Validations.checkNotNull(options, "Events Options");
            Validations.checkNotNull(eventStream, "Event Stream");
            return new EventsApiClient(this);
        }



        public static Context getContext(EventsApiClientBuilder instance){
            return instance.context;
        }


        public static EventsConfig getConfig(EventsApiClientBuilder instance){
            return instance.config;
        }


        public static HttpClient getProcessor(EventsApiClientBuilder instance){
            return instance.processor;
        }


        public static ResultHandler getRequestor(EventsApiClientBuilder instance){
            return instance.requestor;
        }


        public static ManagerConfig getOptions(EventsApiClientBuilder instance){
            return instance.options;
        }


        public static JobScheduler2 getEventStream(EventsApiClientBuilder instance){
            return instance.eventStream;
        }


        public static Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(EventsApiClientBuilder instance){
            return instance.uncaughtExceptionHandler;
        }



        
    }


}
