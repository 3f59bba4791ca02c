/*
 * Wraps a processor so it can be posted once to a TaskRunner with a resolved delay, reporting its
 * result or error to a ResultListener. A DelayedTaskBuilder supplies the processor, scheduler and
 * delay. The task reads them once at construction but keeps the builder, and each setter writes to
 * both, so copy() makes a fresh task from the latest settings. The completed flag is set by the
 * first success, failure or cancel; after that, execute does nothing and further notifications are
 * dropped.
 */
package com.alvotia.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelayedTask {
    private final DelayedTaskBuilder config;
    private ThrowingFunction processor;
    private TaskRunner scheduler;
    private long delay;
    /**
     * Guards single delivery: compareAndSet lets only the first outcome reach the listener, even
     * if the scheduler's error callback and the work itself both report.
     */
    private final AtomicBoolean completed;

    /**
     * Replaced on every execute call, so cancel acts only on the most recently posted work.
     */
    private CancellableTask pendingTask;

    public static ThrowingFunction processorOf(DelayedTask delayedTask) {
        return delayedTask.processor;
    }

    private DelayedTask(DelayedTaskBuilder config) {
        this.config = config;
        processor = DelayedTaskBuilder.readProcessor(config);
        scheduler = DelayedTaskBuilder.readScheduler(config);
        delay = DelayedTaskBuilder.readDelay(config);
        pendingTask = null;
        completed = new AtomicBoolean(false);
    }

    /**
     * Passes 0 as the requested delay, which resolveDelay treats as "use the configured delay".
     */
    public void execute(Object input, boolean flag, ResultListener listener) {

        execute(input, flag, 0, listener);
    }

    public void execute(Object input, boolean flag, long requestedDelayMs, ResultListener listener) {
        // A finished or cancelled task ignores the call without telling the listener.
        if (completed.get()) return;

        pendingTask = new CancellableTask() {
            @Override
            public void doWork() {
                try {
                    // The processor is read when the work runs, not when it is posted, so a
                    // setProcessor call in between changes what runs; a null processor throws here
                    // and is reported as a failure.
                    Object result = processorOf(DelayedTask.this).apply(input);
                    notifySuccess(result, listener);
                } catch (Throwable error) {
                    notifyFailure(error, listener);
                }
            }
        };

        TaskState state = new TaskState();
        // The delay resolved from the configured and requested values reaches the scheduler
        // through this state object.
        state.setLastUpdate(resolveDelay(requestedDelayMs));
        state.setEnabled(flag);
        // Errors raised by the scheduler go through the same once-only failure path as errors from
        // the processor.
        state.setErrorListener(new TaskState.ErrorListener() {
            @Override
            public void onError(Throwable error) {
                notifyFailure(error, listener);
            }
        });

        scheduler.post(pendingTask, state);
    }

    /**
     * Has an effect only while the pending task reports isRunning; marking completed then silences
     * any later result.
     */
    public void cancel() {
        if (pendingTask != null && pendingTask.isRunning()) {
            pendingTask.markCancelled();
            completed.set(true);
        }
    }

    /**
     * Zero means no preference on either side, and when both are set the shorter delay wins.
     * Example: configured 500 with requested 200 gives 200, requested 0 gives 500, and configured
     * 0 with requested 300 gives 300.
     */
    private long resolveDelay(long requestedDelayMs) {
        if (requestedDelayMs == 0) {
            return delay;
        }
        if (delay == 0) {
            return requestedDelayMs;
        }
        return Math.min(delay, requestedDelayMs);
    }

    private void notifySuccess(Object result, ResultListener listener) {
        if (completed.compareAndSet(false, true) && listener != null) {
            listener.onSuccess(result);
        }
    }

    private void notifyFailure(Throwable throwable, ResultListener listener) {
        if (completed.compareAndSet(false, true) && listener != null) {
            listener.onError(throwable);
        }
    }

    public void setProcessor(ThrowingFunction processor) {
        this.processor = processor;
        config.withProcessor(processor);
    }

    public void setScheduler(TaskRunner scheduler) {
        this.scheduler = scheduler;
        config.withScheduler(scheduler);
    }

    public void setDelay(long delay) {
        this.delay = delay;
        config.withDelay(delay);
    }

    public static DelayedTaskBuilder newBuilder() {
       return new DelayedTaskBuilder();
    }

    /**
     * The builder is shared, not copied, so setters on the copy also change what later copies of
     * either task start with.
     */
    public DelayedTask copy() {
        return new DelayedTask(config);
    }

    public ThrowingFunction getProcessor() {
        return processor;
    }

    public TaskRunner getScheduler() {
        return scheduler;
    }

    public long getDelay() {
        return delay;
    }

    public boolean isCompleted() {
        return completed.get();
    }

    public static class DelayedTaskBuilder {
        private ThrowingFunction processor;
        private TaskRunner scheduler;
        private long delay;

        public static ThrowingFunction readProcessor(DelayedTaskBuilder builder) {
            return builder.processor;
        }

        public static TaskRunner readScheduler(DelayedTaskBuilder builder) {
            return builder.scheduler;
        }

        public static long readDelay(DelayedTaskBuilder builder) {
            return builder.delay;
        }

        public DelayedTaskBuilder() {
            processor = null;
            scheduler = null;
            delay = 0;
        }

        public DelayedTaskBuilder withProcessor(ThrowingFunction processor) {
            this.processor = processor;
            return this;
        }

        public ThrowingFunction getProcessor() {
            return processor;
        }

        /**
         * Wraps the runnable as a VoidTask; passing null clears any processor set before.
         */
        public DelayedTaskBuilder withRunnable(final Runnable runnable) {
            processor = runnable != null ? new VoidTask() {
                @Override
                public void run() throws Throwable {
                    runnable.run();
                }
            } : null;
            return this;
        }

        /**
         * The callable's return value is dropped inside the VoidTask; passing null clears the
         * processor.
         */
        public DelayedTaskBuilder withCallable(final Callable callable) {
            processor = callable != null ? new VoidTask() {
                @Override
                public void run() throws Throwable {
                    callable.call();
                }
            } : null;
            return this;
        }

        public long getDelay() {
            return delay;
        }

        public DelayedTaskBuilder withDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public DelayedTaskBuilder withScheduler(TaskRunner scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        /**
         * The task keeps this builder, so changing the builder afterwards affects tasks made by
         * copy() but not the fields the built task has already read.
         */
        public DelayedTask build() {
            return new DelayedTask(this);
        }
    }

    public interface ResultListener<T> {
        void onSuccess(T result);
        void onError(Throwable throwable);
    }
}
