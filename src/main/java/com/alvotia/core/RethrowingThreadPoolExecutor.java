/*
 * A thread pool that uses a fixed 60-second keep-alive for threads above the core size and turns
 * each task failure into an exception on the worker thread in afterExecute.
 */
package com.alvotia.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RethrowingThreadPoolExecutor extends ThreadPoolExecutor {
    public RethrowingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, 60, TimeUnit.SECONDS, workQueue, threadFactory, handler);
    }

    // Surfaces failures of submitted tasks instead of leaving them hidden in their futures
    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (t == null && (r instanceof Future)) {
            try {
                ((Future) r).get();
            } catch (ExecutionException e) {
                t = e.getCause();
            } catch (InterruptedException e2) {
                Thread.currentThread().interrupt();
            } catch (CancellationException e3) {
            }
        }
        if (t == null) {
            return;
        }
        // Unchecked throwables are rethrown as they are and checked ones are wrapped in
        // RuntimeException; in ThreadPoolExecutor this ends the worker thread, and the pool
        // replaces it.
        if (t instanceof RuntimeException) {
            throw ((RuntimeException) t);
        } else if (t instanceof Error) {
            throw ((Error) t);
        } else {
            throw new RuntimeException(t);
        }
    }
}
