/*
 * Schedules per-channel message syncs through a priority queue, a single consumer thread and a
 * pool of worker threads, with a semaphore capping how many API calls run at once. addChannels and
 * runFirst queue MessageSync objects. The consumer takes each one, skips channels that already
 * have a live sync, acquires one or two permits and hands the sync to a worker. The worker runs
 * it, releases the permits and reports start and finish to the listeners. startSynchronizer must
 * run with a positive limit first: it sizes the semaphore, creates both executors and starts the
 * consumer, and rebuilds all of that when the limit changes. dispose stops everything and empties
 * the queue.
 */
package com.sendbird.android

import app.chat.log.ChatLogTag
import log.Logger
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

internal object MessageSyncManager {

    private var disabled : Boolean = false

    /**
     * maximum number of api calls that may run at once
     */
    private val apiCallLimit = AtomicInteger(0)

    // Highest-priority syncs are taken first.
    private val messageQueue: BlockingQueue<MessageSync> = PriorityBlockingQueue(
        11,
        Collections.reverseOrder<MessageSync>()
    )

    /**
     * Runs only the consumer loop; it is shut down and replaced on every restart, and each
     * consumer checks the executor it was started on.
     */
    private var syncExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Thread that is running consumer
     */
    private val consumerThread: AtomicReference<Thread?> = AtomicReference()

    /**
     * Each running sync gets its own thread here; the semaphore, not the pool, limits how many run
     * together.
     */
    private var workerExecutor = Executors.newCachedThreadPool()

    /**
     * Holds no permits until startSynchronizer replaces it with one holding apiCallLimit permits;
     * each restart creates a new semaphore, so workers keep a reference to the one they drew from.
     */
    private var permits = Semaphore(0)

    /**
     * Set when a consumer starts and cleared by dispose; restartIfNeeded only rebuilds the
     * consumer while this is true.
     */
    private val enabled = AtomicBoolean()

    /**
     * syncs currently running, keyed by channel url
     */
    private val runningSyncs: MutableMap<String, MessageSync> =
        ConcurrentHashMap()

    /**
     * Notified in insertion order on every sync start and finish.
     */
    private val listeners: MutableMap<String, SyncListener> =
        LinkedHashMap()

    /**
     * Caps concurrent API calls at four: a reported limit of 10 starts with 4, a limit of 2 starts
     * with 2. If the feature flag is off, it disposes instead.
     */
    fun startIfEnabled() {
        if (!FeatureFlags.isMessageSyncEnabled() || disabled) {
            dispose()
            return
        }

        startSynchronizer(min(GetPatchOrder.instance.apiCallLimit, 4))
    }

    /**
     * Returns 2 when the channel has a non-empty cache whose timestamp differs from the last
     * message's createdAt, or when there is no last message. A null or empty cache, or one ending
     * exactly at the last message, needs 1.
     */
    private fun requiredApiCallCount(channel: GroupChannel): Int {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "getting required apicall for " + channel.url)
        val chatMessageCollection: ChatMessageCollection? = channel.messageCache
        if (chatMessageCollection != null && !chatMessageCollection.isEmpty()) {
            val timestamp: Long = chatMessageCollection.timestamp
            val lastMessage: BaseMessage? = channel.lastMessage
            if (lastMessage == null || timestamp != lastMessage.createdAt) {
                // cache does not end at the last message: two api calls
                return 2
            }
        }
        return 1
    }

    /**
     * Restricted channels get 1 to 4 and all others 1 to -1; the pair is only passed on to
     * MessageSync.
     */
    private fun getPermitPair(
        channel: GroupChannel
    ): Pair<Int, Int> {
        return if (channel.isRestricted) {
            1 to 4
        } else 1 to -1
    }

    /**
     * Rebuilds the consumer when the manager is enabled but its executor no longer is. The stored
     * limit is swapped to 0 first because startSynchronizer returns early when the new limit
     * equals the old one. With a limit of 4, getAndSet returns 4 and stores 0, so
     * startSynchronizer(4) sees 0 != 4 and rebuilds. If the stored limit is already 0,
     * startSynchronizer(0) does nothing.
     */
    @Synchronized
    private fun restartIfNeeded() {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "active: " + enabled.get() + ", enabled: " + syncExecutor.isEnabled)
        if (enabled.get() && !syncExecutor.isEnabled) {
            // Reset the stored limit so the restart is not skipped as a no-op.
            startSynchronizer(apiCallLimit.getAndSet(0))
        }
    }

    /**
     * Loops on the given executor's thread until that executor stops reporting enabled.
     * Interruptions from take or acquire land in the catch and the loop continues, which is how
     * runFirst wakes it. Does nothing, and leaves enabled unchanged, when the feature flag is off.
     */
    private fun startConsumer(executor: ExecutorService) {
        if (!FeatureFlags.isMessageSyncEnabled()) {
            return
        }
        Logger.d(ChatLogTag.MESSAGE_SYNC, "createConsumer. max permit : " + permits.availablePermits())
        enabled.set(true)
        executor.submit(Runnable {
            // Recorded so runFirst can interrupt this thread.
            consumerThread.set(Thread.currentThread())

            while (executor.isEnabled) {
                var messageSync: MessageSync? = null
                try {
                    // blocks until a sync is queued
                    messageSync = messageQueue.take()
                    Logger.d(
                        ChatLogTag.MESSAGE_SYNC,
                        "consumer take " + messageSync + ", queueSize: " + messageQueue.size
                    )

                    // skip it if already running.
                    val runningSync = runningSyncs[messageSync.channel.url]
                    // A sync taken while its channel still has a live one is dropped here, not
                    // re-queued.
                    if (runningSync != null && runningSync.isLive) {
                        Logger.d(ChatLogTag.MESSAGE_SYNC, "already running : $messageSync")
                        continue
                    }
                    // Capping by apiCallLimit keeps a sync from blocking forever on more permits
                    // than the semaphore holds: with a limit of 1, a required count of 2 becomes
                    // 1.
                    val requiredApiCall = min(
                        requiredApiCallCount(messageSync.channel),
                        apiCallLimit.get()
                    )

                    Logger.d(ChatLogTag.MESSAGE_SYNC, "requiredApiCall: $requiredApiCall")
                    var apiCallCount: Int
                    // A single call blocks until a permit frees up. Two calls are tried without
                    // waiting; if fewer than two are free, the sync waits for one permit and runs
                    // with one call instead.
                    if (requiredApiCall == 1) {
                        permits.acquire(requiredApiCall)
                        apiCallCount = requiredApiCall
                    } else {
                        if (!permits.tryAcquire(requiredApiCall)) {
                            // not enough permits for all calls, fall back to a single one
                            permits.acquire(1)
                            apiCallCount = 1
                        } else {
                            apiCallCount = requiredApiCall
                        }
                    }
                    Logger.d(ChatLogTag.MESSAGE_SYNC, "api call count acquired : $apiCallCount")

                    // Permits taken here are released by the worker when the sync ends.
                    startWorker(messageSync, apiCallCount)
                } catch (e: Exception) {
                    // re-queue a fresh copy of the interrupted sync.
                    if (messageSync != null) {
                        // Any failure after take, such as an interrupt while waiting for permits,
                        // sends a recreated copy back to the queue. An interrupt during take
                        // itself leaves messageSync null, so nothing is queued.
                        messageQueue.offer(
                            MessageSync.recreate(
                                messageSync
                            )
                        )
                    }
                    Logger.d(
                        ChatLogTag.MESSAGE_SYNC,
                        "consumer interrupted. messageSync: $messageSync"
                    )
                }
            }
            Logger.d(ChatLogTag.MESSAGE_SYNC, "consumer enabled: " + executor.isEnabled)
            // consumer quit; restart if still active.
            consumerThread.compareAndSet(Thread.currentThread(), null)
            restartIfNeeded()
        })
    }

    /**
     * Registers the sync under its channel url before the worker starts, so the consumer skips
     * further syncs for that channel while this one is live.
     */
    private fun startWorker(messageSync: MessageSync, apiCallCount: Int) {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "apiCallCount: $apiCallCount")
        runningSyncs[messageSync.channel.url] = messageSync
        // The permits are returned to the semaphore they were taken from.
        val workerPermits = permits
        workerExecutor.submit(Runnable {
            Logger.d(ChatLogTag.MESSAGE_SYNC, "starting worker $messageSync")

            // notify listeners that the sync started
            FeatureFlags.runOnMain {
                for ((_, value) in listeners.entries) {
                    value.onSyncStarted(
                        messageSync.channel
                    )
                }
            }
            // Any exception from runSync is kept and passed to onSyncFinished; on success
            // listeners receive null.
            var exception: Exception? = null
            try {
                Logger.d(ChatLogTag.MESSAGE_SYNC, "start for $messageSync")
                messageSync.runSync(apiCallCount)
                Logger.d(ChatLogTag.MESSAGE_SYNC, "run done for $messageSync")
            } catch (e: Exception) {
                exception = e
                Logger.d(ChatLogTag.MESSAGE_SYNC, "interrupted $messageSync")
            } finally {
                messageSync.dispose()

                // Removes the entry only if it still maps to this sync, so a newer sync for the
                // same channel stays registered.
                runningSyncs.remove(messageSync.channel.url, messageSync)
                // Runs even when runSync throws, so a failing sync never keeps its permits.
                workerPermits.release(apiCallCount)
            }

            // notify listeners that the sync finished
            val finalException = exception
            FeatureFlags.runOnMain {
                for ((_, value) in listeners.entries) {
                    value.onSyncFinished(
                        messageSync.channel, finalException
                    )
                }
            }
        })
    }

    /**
     * Queues one sync per syncable channel, each with the given loop count, then restarts the
     * consumer if it has stopped. Non-syncable channels are skipped silently. A duplicate for a
     * channel whose sync is live when it is taken gets dropped by the consumer.
     */
    @JvmOverloads
    @Synchronized
    fun addChannels(channels: Collection<GroupChannel>, maxLoopCount: Int = 100) {
        if (!FeatureFlags.isMessageSyncEnabled()) {
            return
        }
        if (channels.isEmpty()) {
            return
        }
        Logger.d(ChatLogTag.MESSAGE_SYNC, "add " + channels.size + " channels")
        val syncableChannels: MutableList<GroupChannel> =
            ArrayList<GroupChannel>()
        for (channel in channels) {
            if (channel.isSyncable) {
                syncableChannels.add(channel)
            }
        }
        for (channel in syncableChannels) {
            val messageSync = MessageSync(
                channel,
                getPermitPair(
                    channel
                ),
                maxLoopCount
            )
            messageQueue.offer(messageSync)
        }
        restartIfNeeded()
    }

    /**
     * Removes queued syncs by url and disposes the running one; its runningSyncs entry stays until
     * its worker's finally block removes it.
     */
    fun deleteChannel(channelUrl: String) {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "delete $channelUrl")
        messageQueue.removeAll { it.channel.url == channelUrl }
        val messageSync: MessageSync? = runningSyncs[channelUrl]
        messageSync?.dispose()
    }

    fun deleteChannels(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) {
            return
        }
        Logger.d(ChatLogTag.MESSAGE_SYNC, "delete " + channelUrls.size + " channels")
        for (url in channelUrls) {
            deleteChannel(url)
        }
    }

    /**
     * Works like deleteChannel, but queued syncs are matched by channel equality rather than by
     * url, and the running sync is disposed before the queue is pruned.
     */
    fun disposeChannel(channel: GroupChannel) {
        Logger.d(
            ChatLogTag.MESSAGE_SYNC,
            "disposing " + channel.url + ". messageSync: " + runningSyncs[channel.url]
        )
        val runningSync: MessageSync? = runningSyncs[channel.url]
        runningSync?.dispose()
        messageQueue.removeAll { channel == it.channel }
    }

    fun disposeChannels(channels: List<GroupChannel>) {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "dispose " + channels.size + " channels.")
        for (channel in channels) {
            disposeChannel(channel)
        }
    }

    /**
     * Moves one channel ahead of the others. If the channel already has a running sync, it is only
     * prioritized. Otherwise a prioritized sync is queued and the consumer interrupted, so it
     * takes again from the reordered queue. The tryAcquire only tests whether enough permits are
     * free: on success they are given straight back. On failure the first running sync in the
     * map's iteration order is disposed and re-queued, so its worker releases permits for the new
     * sync.
     */
    @Synchronized
    fun runFirst(channel: GroupChannel) {
        if (!FeatureFlags.isMessageSyncEnabled() || !channel.isSyncable) {
            return
        }
        Logger.d(ChatLogTag.MESSAGE_SYNC, "runFirst : " + channel.url)
        val runningSync = runningSyncs[channel.url]
        if (runningSync != null) {
            runningSync.prioritize()
            Logger.d(ChatLogTag.MESSAGE_SYNC, "already running : $runningSync")
            return
        }
        val messageSync = MessageSync(channel)
        messageSync.prioritize()
        val requiredApiCall = requiredApiCallCount(channel)
        Logger.d(
            ChatLogTag.MESSAGE_SYNC, "requiredApiCall: " + requiredApiCall + ", available: " + permits
                .availablePermits()
        )
        val acquired = permits.tryAcquire(requiredApiCall)
        Logger.d(ChatLogTag.MESSAGE_SYNC, "acquired: $acquired")

        Logger.d(ChatLogTag.MESSAGE_SYNC, "offer: $messageSync")
        messageQueue.offer(messageSync)
        val thread = consumerThread.get()
        thread?.interrupt()
        if (acquired) {
            // permits were only checked, release them.
            permits.release(requiredApiCall)
        } else {
            Logger.d(ChatLogTag.MESSAGE_SYNC, "not enough api call. removing other")
            val removed =
                runningSyncs.values.firstOrNull()
            if (removed != null) {
                Logger.d(ChatLogTag.MESSAGE_SYNC, "force dispose : $removed and add again")
                removed.dispose()
                messageQueue.offer(MessageSync.recreate(removed))
            }
        }
        restartIfNeeded()
    }

    /**
     * Applies a new API call limit. Running syncs are re-queued as recreated copies, both
     * executors are shut down with interrupts, and the running map is cleared. A limit of 0 or
     * less then disposes the manager, which also empties that queue. Otherwise a new semaphore
     * with that many permits, new executors and a new consumer are created. Calling it with the
     * current limit changes nothing.
     */
    @Synchronized
    fun startSynchronizer(maxApiCall: Int) {
        if (!FeatureFlags.isMessageSyncEnabled()) {
            dispose()
            return
        }
        Logger.d(ChatLogTag.MESSAGE_SYNC, "start synchronizer. maxApiCall: $maxApiCall")
        val previousMaxApiCall = apiCallLimit.getAndSet(maxApiCall)
        if (previousMaxApiCall == maxApiCall) {
            Logger.d(ChatLogTag.MESSAGE_SYNC, "same number of workers")
            return
        }

        // re-queue the running syncs
        for (sync in runningSyncs.values) {
            messageQueue.offer(MessageSync.recreate(sync))
        }

        // everything is now not safe! stop it!
        syncExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        // since the queue has been offered, unset everything.
        runningSyncs.clear()
        val validatedApiCall = apiCallLimit.get()
        // if zero, dispose.
        if (validatedApiCall <= 0) {
            dispose()
            return
        }

        permits = Semaphore(validatedApiCall)

        syncExecutor = Executors.newSingleThreadExecutor()

        // worker thread pool
        workerExecutor = Executors.newCachedThreadPool()

        // start the consumer
        startConsumer(syncExecutor)
    }

    /**
     * Stops everything and forgets all queued and running syncs. Setting the limit to 0 makes a
     * later startSynchronizer with any positive limit rebuild rather than return early. Clearing
     * enabled keeps restartIfNeeded from reviving the consumer when its loop exits.
     */
    fun dispose() {
        Logger.d(ChatLogTag.MESSAGE_SYNC, "disposing message syncmanager")
        enabled.compareAndSet(true, false)
        apiCallLimit.set(0)
        syncExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        runningSyncs.clear()
        messageQueue.clear()
    }

    /**
     * Callbacks run through FeatureFlags.runOnMain; onSyncFinished receives the exception runSync
     * threw, or null.
     */
    interface SyncListener {
        fun onSyncFinished(channel: GroupChannel, e: Exception?)
        fun onSyncStarted(channel: GroupChannel)
    }
}
