/*
 * Runs onComplete when a countdown set by reset reaches zero.
 */
package com.alvotia.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CountdownTask {
    private AtomicInteger remainingTasks;

    public abstract void onComplete();

    public void countDown() {
        // Only the decrement that lands exactly on zero calls onComplete; further calls go
        // negative and do not call it again. reset must run first, because the counter is null
        // until then.
        if (remainingTasks.decrementAndGet() == 0) {
            onComplete();
        }
    }

    /**
     * Replaces the counter rather than setting it, so a task can be re-armed for a new round.
     */
    public void reset(int tasks) {
        remainingTasks = new AtomicInteger(tasks);
    }
}
