package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches events to the subscribers registered for their class. Subscriber work runs on two shared
 * worker threads, assigned by stream name; a stream can also be bound to an exclusive worker thread.
 * Throwables raised by subscribers are posted back to the bus as {@link ThreadCrashInfo} events.
 */
@SuppressWarnings("unchecked")
public class EventBus implements JobScheduler2, Thread.UncaughtExceptionHandler {
    public static final String TAG = AlvotiaLogger.tagFor(EventBus.class);

    private static final int THREAD_COUNT = 2;

    /**
     * Only ever read or changed inside tasks posted to the default thread, which keeps this plain
     * HashMap on one thread.
     */
    public final Map<Class<? extends Marker3>, Set<EventRegistration>> subscribers;

    /**
     * Maps each stream name to a running counter value; the shared thread is that value modulo
     * THREAD_COUNT.
     */
    public final ConcurrentHashMap<String, Integer> threadIndexes;
    public final ConcurrentHashMap<String, WorkerThread> exclusiveThreads;
    public final WorkerThread streamThreads[];
    /**
     * The first shared thread also runs every subscribe, unsubscribe and dispatch step, so those
     * steps run in the order they were posted.
     */
    private final WorkerThread defaultThread;
    private int nextThreadIndex;
    private ErrorLogger errorListener;

    private WorkerThread threadForSubscriber(EventRegistration subscriber) {
        return getJobStatus(subscriber.getName());
    }

    public static WorkerThread threadFor(EventBus bus, EventRegistration subscriber) {
        return bus.threadForSubscriber(subscriber);
    }

    public static Runnable createEventTask(EventBus bus, Callback3 subscriber, InitializableModule context, Marker3 event) {
        return bus.wrapEventTask(subscriber, context, event);
    }

    public static Runnable createRequestTask(EventBus bus, EventHandler subscriber, InitializableModule context, SessionEventType event) {
        return bus.wrapRequestTask(subscriber, context, event);
    }

    public EventBus(Context context) {
        AppContextHolder.init(context);
        this.streamThreads = new WorkerThread[THREAD_COUNT];

        for (int i = 0; i < THREAD_COUNT; i++)
            streamThreads[i] = new WorkerThread("EventStreamThread" + i, this);

        this.defaultThread = streamThreads[0];
        this.exclusiveThreads = new ConcurrentHashMap<>();
        this.threadIndexes = new ConcurrentHashMap<>();
        this.nextThreadIndex = 0;
        this.subscribers = new HashMap<>();
    }

    @Override
    public void removeListener(final Class<? extends Marker3> eventClass,
                               final EventRegistration subscriber) {
        // Removal is posted rather than done at once, so it takes effect after events posted
        // earlier have been dispatched.
        defaultThread.post(new Runnable() {
            @Override
            public void run() {
                Set<EventRegistration> webhooks = subscribers.get(eventClass);
                if (webhooks == null) {
                    return;
                }
                webhooks.remove(subscriber);
                // An empty set is dropped so that containsKey in the dispatch methods stays false
                // for classes with no subscribers.
                if (webhooks.isEmpty()) {
                    subscribers.remove(eventClass);
                }
            }
        });
    }

    /**
     * Stops all shared and exclusive worker threads.
     */
    @Override
    public void start() {
        for(WorkerThread workerThread : streamThreads)
            workerThread.stop();

        for(WorkerThread workerThread : exclusiveThreads.values())
            workerThread.stop();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Without an error listener, uncaught throwables from the worker threads are dropped
        // silently.
        if (errorListener != null)
            errorListener.log(TAG, ex);
    }

    /**
     * Binds the named stream to a new exclusive worker thread, unless it already has one.
     */
    @Override
    public void cancel(String eventStreamName) {
        // A second call for the same name keeps the first thread; streams already assigned a
        // shared thread are looked up here first from then on.
        if (!exclusiveThreads.containsKey(eventStreamName)) {
            WorkerThread thread = new WorkerThread("EventStreamExclusiveThread", this);
            // The thread is started as soon as it is created, whether or not the shared threads
            // are running.
            thread.start();
            exclusiveThreads.put(eventStreamName, thread);
        }
    }

    /**
     * Sets the error listener assigned to this EventBus
     *
     * @param errorListener The {@link ErrorLogger} assigned to handle uncaught errors of the worker threads
     */
    @Override
    public void schedule(ErrorLogger errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Starts all shared and exclusive worker threads.
     */
    @Override
    public synchronized void cancelAll() {
        for(WorkerThread workerThread : streamThreads)
            workerThread.start();

        for(WorkerThread workerThread : exclusiveThreads.values())
            workerThread.start();
    }

    /**
     * Registers the passed {@link EventRegistration} to receive events of the given class.
     *
     * @param eventClass Event class which the passed {@link EventRegistration} will subscribe to
     * @param subscriber the registration notified for each posted event of that class
     */
    @Override
    public void addListener(final Class<? extends Marker3> eventClass,
                            final EventRegistration subscriber) {
        defaultThread.post(new Runnable() {
            @Override
            public void run() {

                Set<EventRegistration> webhooks = subscribers.get(eventClass);
                if (webhooks == null) {
                    webhooks = new HashSet<>();
                    subscribers.put(eventClass, webhooks);
                }
                webhooks.add(subscriber);
            }
        });
    }

    /**
     * Dispatches the passed event to the subscribers registered for its class, if any.
     *
     * @param event instance dispatched to the registered subscribers
     */
    @Override
    public void scheduleJob(final Marker3 event) {
        defaultThread.post(new Runnable() {
            @Override
            public void run() {

                Class eventClazz = event.getClass();
                if (subscribers.containsKey(eventClazz)) {
                    // Each subscriber's task runs on the thread of its own stream, so subscribers
                    // on different streams can run at the same time.
                    for (EventRegistration eventRegistration : subscribers.get(eventClazz)) {
                        Runnable receiveTask = createEventTask(EventBus.this, eventRegistration.getHandler(), eventRegistration.getContext(), event);
                        threadFor(EventBus.this, eventRegistration).post(receiveTask);
                    }
                }
            }
        });
    }

    /**
     * Dispatches the passed event to the passed subscribers along with the ones registered for its class.
     *
     * @param event instance dispatched to the passed subscribers along with the registered ones
     * @param subscribers additional {@link EventRegistration} instances
     */
    @Override
    public void scheduleJobWithInputs(final Marker3 event, final Collection<? extends EventRegistration> subscribers) {
        defaultThread.post(new Runnable() {
            @Override
            public void run() {
                // Subscribers to which the event will be dispatched
                Set<EventRegistration> toDispatch = new HashSet(subscribers);

                Class eventClazz = event.getClass();
                // The registered set is copied into toDispatch, so the iteration below does not
                // run over the live map entry.
                if (EventBus.this.subscribers.containsKey(eventClazz)) {
                    toDispatch.addAll(EventBus.this.subscribers.get(eventClazz));
                }

                for (EventRegistration eventSubscriber : toDispatch) {
                    // Dispatch
                    Runnable receiveTask = createEventTask(EventBus.this, eventSubscriber.getHandler(), eventSubscriber.getContext(), event);
                    threadFor(EventBus.this, eventSubscriber).post(receiveTask);
                }
            }
        });
    }

    /**
     * Runs the passed runnable on the worker thread assigned to the named stream.
     *
     * @param context name of the stream whose worker thread runs the handler
     * @param requestor module reported when the handler throws
     * @param handler {@link Runnable} dispatched to a {@link WorkerThread} assigned to the named stream
     */
    @Override
    public void scheduleTask(final String context, final InitializableModule requestor, final Runnable handler) {
        // The thread is chosen at call time, so a stream first named here claims the next
        // round-robin slot.
        final WorkerThread thread = getJobStatus(context);
        thread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.run();
                } catch (Throwable e) {
                    // A throwing handler is turned into a ThreadCrashInfo event instead of ending
                    // the worker thread.
                    scheduleJob(new ThreadCrashInfo(Thread.currentThread(), e, requestor));
                }
            }
        });
    }


    /**
     * Dispatches the passed event to the passed handlers only.
     *
     * @param event instance dispatched to the passed handlers
     * @param inputs registrations whose handlers receive the event; null entries are skipped
     */
    @Override
    public void scheduleWithInputs(final SessionEventType event, final Collection<? extends EventRegistration> inputs) {
        defaultThread.post(new Runnable() {
            @Override
            public void run() {
                // Registered subscribers are ignored here; only the handlers passed in receive the
                // event.
                for (EventRegistration handler : inputs) {
                    if (handler != null) {
                        // Each passed handler's getHandler result is cast to EventHandler, so a
                        // handler of another type fails with ClassCastException when this task
                        // runs.
                        Runnable receiveTask = createRequestTask(EventBus.this, (EventHandler) handler.getHandler(), handler.getContext(), event);
                        threadFor(EventBus.this, handler).post(receiveTask);
                    }
                }
            }
        });
    }

    /**
     * Returns the worker thread for the named stream: its exclusive thread if it has one, otherwise one of the
     * shared threads, assigned round-robin on first use.
     */
    @Override
    public WorkerThread getJobStatus(String name) {
        // An exclusive binding takes priority over any earlier shared index for the same name.
        if (exclusiveThreads.containsKey(name)) {
            return exclusiveThreads.get(name);
        }
        synchronized (threadIndexes) {
            if (threadIndexes.containsKey(name)) {
                int index = threadIndexes.get(name);
                return streamThreads[index % THREAD_COUNT];
            }
            // Example: names first seen in the order a, b, c get indexes 0, 1, 2 and threads 0, 1, 0.
            threadIndexes.put(name, nextThreadIndex);
            // Once the counter passes Integer.MAX_VALUE it wraps to a negative value, and the modulo
            // then gives a negative array index.
            return streamThreads[nextThreadIndex++ % THREAD_COUNT];
        }
    }

    /**
     * Wraps the handler so that a throwable it raises is posted as a {@link ThreadCrashInfo} event carrying the
     * current thread and the subscriber context.
     *
     * @param handler the handler to be wrapped
     * @return a {@link Runnable} running the passed handler
     */
    private <T extends Marker3, U extends SessionEventType> Runnable wrapRequestTask(EventHandler<T, U> handler, final InitializableModule context, final U event) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onEvent(event);
                } catch (Throwable throwable) {
                    // The crash event goes back through the bus, so ThreadCrashInfo subscribers
                    // receive it on their own threads.
                    scheduleJob(new ThreadCrashInfo(Thread.currentThread(), throwable, context));
                }
            }
        };
    }

    /**
     * Wraps the subscriber so that a throwable it raises is posted as a {@link ThreadCrashInfo} event carrying the
     * current thread and the subscriber context.
     *
     * @param subscriber the subscriber to be wrapped
     * @return a {@link Runnable} running the passed subscriber
     */
    private <T extends Marker3> Runnable wrapEventTask(final Callback3<T> subscriber, final InitializableModule context, final T event) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    subscriber.onResult(event);
                } catch (Throwable e) {
                    scheduleJob(new ThreadCrashInfo(Thread.currentThread(), e, context));
                }
            }
        };
    }

}
