package com.alvotia.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared across factories so each pool name gets a distinct number, e.g. "X Pool-3-thread-1".
     */
    private static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final ThreadGroup threadGroup;
    private final String namePrefix;

    public NamedThreadFactory(String poolName) {
        SecurityManager securityManager = System.getSecurityManager();
        threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = poolName + " Pool-" + POOL_COUNTER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // Threads are forced non-daemon at normal priority, whatever the creating thread's
        // settings were.
        Thread thread = new Thread(threadGroup, r, namePrefix + threadCounter.getAndIncrement(), 0);

        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }

        return thread;
    }
}
