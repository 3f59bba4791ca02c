/*
 * Holds two task lists and runs them against a level read from an IntValueHolder. flush runs the
 * pending list at once and hands the finished list, plus setting the holder to threshold, to Task4
 * with the ThreadPools executor. A task runs only if its level is above the holder's current
 * value, and tasks stay in their lists after running.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskQueue {

    private List<QueuedTask> pending;
    private List<QueuedTask> finished;
    private int threshold;
    private IntValueHolder provider;
    private final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    private static final String TAG = AlvotiaLogger.tagFor(TaskQueue.class);

    public TaskQueue(int threshold, IntValueHolder provider) {
        this.threshold = threshold;
        this.provider = provider;
        pending = new ArrayList<>();
        finished = new ArrayList<>();
    }

    public void addPending(QueuedTask task) {
        pending.add(task);
    }

    public void addFinished(QueuedTask task) {
        finished.add(task);
    }

    public boolean isReady() {
        int value = provider.getValue();
        return threshold > value;
    }

    /**
     * The flag keeps a second flush from starting until the follow-up clears it. Example:
     * threshold 3 and holder 1 means ready, so pending tasks of level 2 run and those of level 1
     * do not. Once the follow-up runs, the holder is 3 and isReady is false until the value drops
     * below 3.
     */
    public void flush() {
        if (isReady() && flushScheduled.compareAndSet(false, true)) {
            runAll(pending);
            Task4.builder()
                    .executor(ThreadPools.getExecutor())
                    .runNext(new Runnable() {
                        @Override
                        public void run() {
                            runAll(finished);
                            provider.setValue(threshold);
                            flushScheduled.set(false);
                        }
                    })
                    .duplicate();
        }
    }

    private void runAll(List<QueuedTask> queue) {
        for (QueuedTask task : queue) {
            if (task.getLevel() > provider.getValue()) {
                try {
                    task.getRunnable().run();
                } catch (Throwable ex) {
                }
            }
        }
    }
}
