package com.alvotia.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private static final long AWAIT_TIMEOUT_MS = 1 * 1000;
    private static final String THREAD_NAME_PREFIX = "AlvotiaThreadPools";

    private static TaskRunner mainRunner;
    private static TaskRunner primaryRunner;

    private static TaskExecutor backgroundExecutor;
    private static TaskExecutor limitedBackgroundExecutor;
    private static TaskExecutor timeoutExecutor;

    private static List<TaskExecutor> executors;

    private ThreadPools() {
    }

    static {
        init();
    }

    private static void init() {

        primaryRunner = new MainThreadExecutor2();
        mainRunner = new MainThreadExecutor();
        // A SynchronousQueue holds no tasks, so with an unbounded thread limit each submission
        // gets a thread at once.
        backgroundExecutor = createExecutor("_Background", Integer.MAX_VALUE, new SynchronousQueue<Runnable>(), true);
        // At most 6 threads; once they are busy SingleItemQueue accepts roughly two waiting tasks
        // before rejection, and the rejection handler then blocks the caller.
        limitedBackgroundExecutor = createExecutor("_LimitedBackground", 6, new SingleItemQueue<Runnable>(), true);
        timeoutExecutor = createExecutor("_Timeout", Integer.MAX_VALUE, new SynchronousQueue<Runnable>(), false);
        executors = Arrays.asList(backgroundExecutor, limitedBackgroundExecutor, timeoutExecutor);
    }

    private static TaskExecutor createExecutor(String name,
                                               int maxThreadCount,
                                               BlockingQueue<Runnable> backgroundQueue,
                                               boolean confineToPoolOnChaining) {
        // Core size 0 lets idle pools drop to no threads.
        ScalingThreadPoolExecutor executor = new ScalingThreadPoolExecutor(0, maxThreadCount, backgroundQueue, new NamedThreadFactory(THREAD_NAME_PREFIX + name), new BlockingRejectionHandler());
        ErrorPropagatingExecutor scheduler = new ErrorPropagatingExecutor(1, new NamedThreadFactory(THREAD_NAME_PREFIX + name + "_Scheduled"), new BlockingRejectionHandler());
        return new TaskExecutor(name, executor, scheduler, confineToPoolOnChaining);
    }

    /**
     * Each pool and its scheduler waits up to 1 second to stop; pools are then rebuilt so the
     * getters keep returning usable executors.
     */
    public static void shutdownAll() throws InterruptedException {
        for (TaskExecutor executor : executors) {
            ExecutorService service = executor.getExecutor();
            service.shutdownNow();
            service.awaitTermination(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);

            ScheduledExecutorService scheduler = executor.getScheduledExecutor();
            scheduler.shutdownNow();
            scheduler.awaitTermination(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        }

        init();
    }

    public static TaskExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static TaskRunner getMainRunner() {
        return mainRunner;
    }

    public static TaskExecutor getLimitedBackgroundExecutor() {
        return limitedBackgroundExecutor;
    }

    public static TaskRunner getPrimaryRunner() {
        return primaryRunner;
    }

    public static TaskExecutor getTimeoutExecutor() {
        return timeoutExecutor;
    }


    // Blocks the submitting thread until the queue accepts the rejected task.
    public static class BlockingRejectionHandler implements RejectedExecutionHandler {
        private BlockingRejectionHandler() {
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                // put blocks until space frees; on interrupt the task is dropped and the interrupt
                // flag restored.
                executor.getQueue().put(r);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static class SingleItemQueue<T> extends LinkedBlockingQueue<T> {
        private static final long serialVersionUID = -6903933921423432194L;

        private SingleItemQueue() {
        }

        @Override
        public boolean offer(T t) {
            // Refuses when two or more items are queued; size is checked before insertion, so
            // concurrent offers can exceed this.
            return size() <= 1 && super.offer(t);
        }
    }
}
