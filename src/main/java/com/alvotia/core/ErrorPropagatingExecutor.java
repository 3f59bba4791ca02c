package com.alvotia.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled pool that rethrows task failures from afterExecute instead of leaving them stored in
 * the task's Future.
 */
public class ErrorPropagatingExecutor extends ScheduledThreadPoolExecutor {

    public ErrorPropagatingExecutor(
            int corePoolSize,
            ThreadFactory threadFactory,
            RejectedExecutionHandler handler
    ) {
        super(corePoolSize, threadFactory, handler);
        // Keep-alive only applies to threads above the core pool size, or to core threads when
        // core timeouts are allowed.
        setKeepAliveTime(60, TimeUnit.SECONDS);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        // When an uncaught exception is thrown from a Future r, it stores the exception from executing
        // the Runnable but does not propagate that exception, leaving it swallowed. In order to fix
        // this we try to unwrap the exception from the Future r.
        if (t == null && r instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) r;
                // A zero timeout never blocks the worker thread. afterExecute runs after the task
                // finishes, so a completed one-shot task returns at once, while a periodic task
                // that is still pending times out.
                future.get(0, TimeUnit.MILLISECONDS);
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                // The interrupt flag is restored so the worker thread can still see the
                // interruption.
                Thread.currentThread().interrupt();
            } catch (TimeoutException te) {
                // the result is not waited for
            } catch (CancellationException ce) {
                // a cancelled task carries no error to propagate
            }
        }

        // Unchecked throwables are rethrown as they are, and checked ones are wrapped, because
        // afterExecute cannot declare checked exceptions.
        if (t != null) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw new RuntimeException(t);
            }
        }
    }
}
