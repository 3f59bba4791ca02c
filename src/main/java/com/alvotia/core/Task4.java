/*
 * Runs a queue of steps one after another, passing each step's result to the next, then calls an
 * optional success or failure handler. TaskBuilder fills in schedulers and records any validation
 * error instead of throwing, and start then reports that error to the failure handler. With an
 * interval the schedule repeats, and each run executes on a fresh duplicate that consumes its own
 * step copies; otherwise the task runs once, optionally after a delay. The callbacks share
 * finished, cancelled and startTime as atomics, and cancel reaches both the task and its current
 * duplicate.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class Task4 {
    public static final String TAG = AlvotiaLogger.tagFor(Task4.class);
    /**
     * Consumed from the front as steps run, so one task instance can run its steps only once.
     */
    private final LinkedList<DelayedTask> steps;
    private final DelayedTask onSuccess;
    private final DelayedTask onFailure;
    /**
     * Kept so each repeat can build a fresh duplicate from it.
     */
    private final TaskBuilder builderConfig;
    /**
     * Set when build failed validation; start then goes straight to failure.
     */
    private final AlvotiaException error;
    private final AtomicReference<ScheduledFuture> scheduledFuture;
    /**
     * Zero means not yet started; start sets it once, so later calls do nothing.
     */
    private final AtomicLong startTime;
    /**
     * Zero means no time limit.
     */
    private final long timeout;
    private final long delay;
    private final long interval;
    private final Thread.UncaughtExceptionHandler uncaughtHandler;
    /**
     * Set on success, failure or cancel; runNext checks it, so no further step starts afterwards.
     */
    private final AtomicBoolean finished;
    private final AtomicBoolean cancelled;
    /**
     * The duplicate currently executing a repeat, kept so cancel can reach it.
     */
    private final AtomicReference<Task4> runningCopy;

    private Task4(TaskBuilder builder) {
        builderConfig = builder;
        this.error = builder.error;
        this.steps = new LinkedList<>(builder.steps);
        this.onSuccess = builder.onSuccess;
        this.onFailure = builder.onFailure;
        this.timeout = builder.timeout;
        this.delay = builder.delay;
        this.interval = builder.interval;
        this.uncaughtHandler = builder.uncaughtHandler;
        this.finished = new AtomicBoolean(false);
        this.startTime = new AtomicLong();
        this.scheduledFuture = new AtomicReference<>();
        this.cancelled = new AtomicBoolean(false);
        this.runningCopy = new AtomicReference<>();
    }

    public static TaskBuilder builder() {
        return new TaskBuilder();
    }

    /**
     * The compare-and-set from 0 lets only the first call schedule anything; later calls to start
     * do nothing.
     */
    public void start() {
        if (error != null) {
            notifyFailure(error);
        } else if (startTime.compareAndSet(0, SystemClock.elapsedRealtime())) {
            if (interval > 0) {
                scheduleTimeout();
            } else {
                scheduleAfterDelay();
            }
        }
    }

    // Starts the task with the cancelled flag handed to every step.
    public void abort() {
        // If the task had already started, start does nothing more, and only steps of this
        // instance that are handed over after this point see the flag.
        cancelled.compareAndSet(false, true);
        start();
    }

    // Each scheduled run executes a fresh copy of this task.
    private void scheduleTimeout() {
        Runnable schedulingThread = new Runnable() {
            @Override
            public void run() {
                // Steps are popped as they run, so each repeat needs fresh step copies. The copy
                // keeps no executor, so the duplicate has none.
                Task4 task = duplicate();
                task.startTime.set(SystemClock.elapsedRealtime());
                runningCopy.set(task);
                if (finished.get()) {
                    return;
                }
                task.startSteps();
            }
        };
        TaskState schedule = new TaskState();
        // The delay and interval go in as the schedule's start and end times.
        schedule.setStartTime(delay);
        schedule.setEndTime(interval);
        final ScheduledFuture future = ThreadPools.getDefault()
                .scheduleRepeating(schedulingThread, schedule);
        // Only the first future is kept, and cancel stops it without interrupting a run in
        // progress.
        scheduledFuture.compareAndSet(null, future);
    }

    private Task4 duplicate() {
        return new Task4(builderConfig.copy());
    }

    private void scheduleAfterDelay() {
        if (delay > 0) {
            TaskState schedule = new TaskState();
            schedule.setStartTime(delay);
            // Build rejects an empty step list, and start skips this path when build recorded an
            // error, so the first step exists and its scheduler runs the delayed start.
            steps.peek().getScheduler().post(new Runnable() {
                @Override
                public void run() {
                    // Errors thrown while starting on the scheduler go to the failure handler,
                    // unlike the no-delay path, where they reach the caller of start.
                    try {
                        startSteps();
                    } catch (Throwable e) {
                        notifyFailure(e);
                    }
                }
            }, schedule);
        } else {
            startSteps();
        }
    }

    private void startSteps() {
        // The first step receives null as its input.
        runNext(null);
    }

    @SuppressWarnings("rawtypes")
    private void runNext(final Object result) {
        if (finished.get()) {
            return;
        }
        // Popping removes the step, so cancel later sees the next step still waiting, not the one
        // running.
        final DelayedTask next = steps.peek() != null ? steps.pop() : null;
        if (next != null) {
            // The timeout handed over shrinks as time passes: a timeout of 10000 ms with a start
            // at 1000 and a current time of 4000 gives 7000.
            next.execute(result, cancelled.get(), remainingTimeout(), new DelayedTask.ResultListener() {
                @Override
                public void onSuccess(Object result) {
                    runNext(result);
                }

                @Override
                public void onError(Throwable e) {
                    // The failed step is cancelled before the failure handler runs, and no later
                    // step is started.
                    next.cancel();
                    notifyFailure(e);
                }
            });
        } else {
            // An empty queue means every step succeeded, so the last step's result goes to the
            // success handler.
            notifySuccess(result);
        }
    }

    @SuppressWarnings("rawtypes")
    private void notifySuccess(Object result) {
        // Marked finished before the handler runs, so runNext and cancel see the task as done.
        finished.set(true);
        if (onSuccess != null) {
            onSuccess.execute(result, cancelled.get(), new DelayedTask.ResultListener() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onError(Throwable e) {
                    // Errors from the success handler are dropped unless AlvotiaException.isFatal
                    // treats them as fatal, in which case the uncaught handler gets them.
                    if (AlvotiaException.isFatal(e)) {
                        uncaught(e);
                    }
                }
            });
        }
    }

    private void uncaught(Throwable e) {
        if (uncaughtHandler != null) {
            // With no handler set, fatal errors are dropped.
            uncaughtHandler.uncaughtException(Thread.currentThread(), e);
        }
    }

    @SuppressWarnings("rawtypes")
    private void notifyFailure(Throwable e) {
        finished.set(true);
        if (onFailure != null) {
            onFailure.execute(e, cancelled.get(), new DelayedTask.ResultListener() {

                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onError(Throwable e) {
                    if (AlvotiaException.isFatal(e)) {
                        uncaught(e);
                    }
                }
            });
        }
        // A fatal task error reaches the uncaught handler even after the failure handler has run.
        if (AlvotiaException.isFatal(e)) {
            uncaught(e);
        }
    }

    public void cancel() {
        // The pending step is cancelled only if the task had not already finished; the future and
        // the running copy are cleared either way.
        if (finished.compareAndSet(false, true)) {
            DelayedTask next = steps.peek();
            if (next != null) {
                next.cancel();
            }
        }
        ScheduledFuture future = scheduledFuture.get();
        if (future != null) {
            future.cancel(false);
            scheduledFuture.set(null);
        }
        // getAndSet clears the reference, so the same copy is cancelled only once.
        Task4 copy = runningCopy.getAndSet(null);
        if (copy != null) {
            copy.cancel();
        }
    }

    /**
     * Returns 0 for no limit and can go negative once the time is used up; before start, the full
     * timeout is returned.
     */
    private long remainingTimeout() {
        if (timeout == 0) {
            return timeout;
        }
        long start = startTime.get();
        long elapsed = start == 0 ? 0 : SystemClock.elapsedRealtime() - start;
        return timeout - elapsed;
    }

    public long getDelay() {
        return delay;
    }

    public long getInterval() {
        return interval;
    }

    public DelayedTask getOnFailure() {
        return onFailure;
    }

    public DelayedTask getOnSuccess() {
        return onSuccess;
    }

    public long getStartTime() {
        return startTime.get();
    }

    /**
     * Returns the live queue, so a caller that changes it changes which steps run.
     */
    public List<DelayedTask> getSteps() {
        return steps;
    }

    public long getTimeout() {
        return timeout;
    }

    public Thread.UncaughtExceptionHandler getUncaughtHandler() {
        return uncaughtHandler;
    }

    public boolean isFinished() {
        return finished.get();
    }

    /**
     * Collects steps, handlers, timings and schedulers; build fills in missing schedulers and
     * validates them.
     */
    public static class TaskBuilder {
        private TaskRunner executor;
        private TaskRunner fallbackExecutor;

        private Thread.UncaughtExceptionHandler uncaughtHandler;
        private AlvotiaException error;
        @SuppressWarnings("rawtypes")
        private List<DelayedTask> steps;
        private DelayedTask onSuccess;
        private DelayedTask onFailure;
        private long timeout;
        private long delay;
        private long interval;

        /**
         * All timings start at 0: no timeout, no delay and a single run.
         */
        @SuppressWarnings("rawtypes")
        public TaskBuilder() {
            this.steps = new ArrayList<DelayedTask>();
            this.timeout = 0;
            this.delay = 0;
            this.interval = 0;
            this.uncaughtHandler = null;
        }


        public TaskBuilder addStep(DelayedTask.DelayedTaskBuilder delayedTaskBuilder) {
            steps.add(delayedTaskBuilder.build());
            return this;
        }

        public TaskBuilder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public TaskBuilder stepRunnable(Runnable runnable) {
            return onRunnable(runnable);
        }

        /**
         * A null runnable becomes a null function rather than a wrapper.
         */
        public TaskBuilder onRunnable(final Runnable runnable) {
            if (runnable == null) {
                return stepFunction(null);
            }
            return stepFunction(new VoidTask() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }

        public TaskBuilder stepFunction(ThrowingFunction function) {
            return addStep(function);
        }
        @SuppressWarnings("rawtypes")
        public TaskBuilder addStep(ThrowingFunction function) {
            // The step is created with no scheduler; build assigns one.
            DelayedTask task = DelayedTask.newBuilder()
                    .withProcessor(function)
                    .build();
            steps.add(task);
            return this;
        }

        public <T> TaskBuilder onCallable(final Callable<T> callable) {
            if (callable == null) {
                return stepFunction(null);
            }
            return stepFunction(new ThrowingTask<T>() {
                @Override
                public T execute() throws Exception {
                    return callable.call();
                }
            });
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public TaskBuilder stepCallable(Callable callable) {
            return onCallable(callable);
        }

        public TaskBuilder stepBuilder(DelayedTask.DelayedTaskBuilder delayedTaskBuilder) {
            return addStep(delayedTaskBuilder);
        }
        @SuppressWarnings("rawtypes")
        public TaskBuilder onSuccess(ThrowingFunction function) {
            DelayedTask task = DelayedTask.newBuilder()
                    .withProcessor(function)
                    .build();
            onSuccess = task;
            return this;
        }
        /**
         * The failure handler is built with an error processor, so it receives the thrown error
         * instead of a step result.
         */
        @SuppressWarnings("rawtypes")
        public TaskBuilder onFailure(ErrorFunction function) {
            DelayedTask task = DelayedTask.newBuilder()
                    .withErrorProcessor(function)
                    .build();
            onFailure = task;
            return this;
        }


        public TaskBuilder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public TaskBuilder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public TaskBuilder setExecutor(TaskRunner executor) {
            this.executor = executor;
            return this;
        }

        public TaskBuilder setFallbackExecutor(TaskRunner fallbackRunner) {
            this.fallbackExecutor = fallbackRunner;
            return this;
        }

        public TaskBuilder setUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtHandler) {
            this.uncaughtHandler = uncaughtHandler;
            return this;
        }

        /**
         * Any validation failure is stored as error instead of thrown, so build always returns a
         * task and the problem surfaces when the task is started.
         */
        public Task4 build() {
            try {
                // Steps without their own scheduler fall back to this executor, which is the
                // default pool if none was set.
                if (executor == null) {
                    executor = ThreadPools.getDefault();
                }
                applyExecutor(executor);
                Validations.checkCollectionNotEmpty(steps, "TaskSteps");
                for (DelayedTask step : steps) {
                    validateStep("TaskStep", step);
                }
                validateStep("onSuccess", onSuccess);
                validateStep("onFailure", onFailure);
                Validations.checkNotNull(timeout, "Task Timeout");
                Validations.checkNotNull(delay, "Task Delay");
                Validations.checkNotNull(interval, "Task Interval");
                Validations.checkNonNegative(timeout, "Task Timeout");
                Validations.checkNonNegative(delay, "Task Delay");
                Validations.checkNonNegative(interval, "Task Interval");
            } catch (Exception e) {
                error = new AlvotiaException("Invalid Task", e);
            }
            return new Task4(this);
        }

        private void applyExecutor(TaskRunner executor) {
            for (DelayedTask step : steps) {
                if (step.getScheduler() == null) {
                    step.setScheduler(executor);
                }
            }
            // Handlers prefer the fallback executor and otherwise share the step executor; a
            // scheduler that is already set is kept.
            if (onSuccess != null && onSuccess.getScheduler() == null) {
                onSuccess.setScheduler(fallbackExecutor == null ? executor : fallbackExecutor);
            }
            if (onFailure != null && onFailure.getScheduler() == null) {
                onFailure.setScheduler(fallbackExecutor != null ? fallbackExecutor : executor);
            }
        }

        /**
         * A null step is allowed, which lets both handlers stay unset.
         */
        private void validateStep(String stepName, @SuppressWarnings("rawtypes") DelayedTask step) {
            if (step != null) {
                Validations.checkNotNull(step.getScheduler(), stepName + "thread");
                Validations.checkNotNull(step.getProcessor(), stepName + "block");
                Validations.checkNonNegative(step.getDelay(), stepName + "timeout");
            }
        }
        /**
         * Steps are copied one by one so the duplicate can consume them, while both handlers are
         * shared with the original builder.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private TaskBuilder copy() {
            TaskBuilder builder = new TaskBuilder();
            LinkedList<DelayedTask> clonedSteps = new LinkedList<DelayedTask>();
            for (DelayedTask step : steps) {
                clonedSteps.add(step.copy());
            }
            builder.steps = clonedSteps;
            builder.onSuccess = onSuccess;
            builder.onFailure = onFailure;
            builder.timeout = timeout;
            builder.delay = delay;
            builder.interval = interval;
            builder.uncaughtHandler = uncaughtHandler;
            return builder;
        }

        public Task4 buildAndStart() {
            Task4 task = build();
            task.start();
            return task;
        }

        public Task4 buildAndAbort() {
            Task4 task = build();
            task.abort();
            return task;
        }

    }
}
