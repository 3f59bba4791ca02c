/*
 * Brings a group channel's cached message chunk up to date with the server by paging backward
 * (prev) and forward (next) from the chunk's edges. runSync prepares the chunk and then loads only
 * prev when there is no chunk. Otherwise it loads next and prev one after the other or both at
 * once, each on its own single-thread worker, and blocks on their futures. Each page is fetched,
 * cached if enabled, merged with updateMessageChunk, and followed by a channel upsert. Loops stop
 * at a page cap, at the end of data, on a failed merge, or once the worker is shut down or caching
 * is off. Instances are equal by channel URL and ordered by priority, then creation time.
 */
package com.sendbird.android

import com.sendbird.android.BaseChannel.ChannelType
import com.sendbird.android.BaseChannel.MessageTypeFilter
import com.sendbird.android.LogModule
import log.Logger
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/**
 * maxLoopCount holds the page caps as (prev, next), where -1 means no cap. fetchCount is the page
 * size in both directions.
 */
internal class MessageSync(
    val channel: GroupChannel,
    private val maxLoopCount: Pair<Int, Int> = -1 to -1,
    private val fetchCount: Int = 100
) : Comparable<MessageSync> {
    companion object MessageFetcher {
        /**
         * Pauses each loop between pages for the configured sync interval.
         */
        private fun sleepInterval() = Thread.sleep(GetPatchOrder.getInstance().getSyncInterval())

        @Throws(SendbirdException::class)
        private fun fetchMessages(
            channel: GroupChannel,
            ts: Long,
            params: MessageListParams,
        ): MutableList<BaseMessage>? {
            Logger.d(LogModule.MESSAGE_SYNC, "loadFrom $ts, limit=(${params.prevResultSize}," +
                "${params.nextResultSize})")

            // Any API or parsing exception is wrapped in SendbirdException. It escapes the worker
            // runnable and reaches runSync through Future.get as an ExecutionException.
            val messages: MutableList<BaseMessage> = try {
                // The ALL type filter is sent as null, so no type filtering is requested.
                val result = APIClient.getInstance().getMessages(
                    false,
                    channel.url,
                    0L,
                    null,
                    ts,
                    params.prevResultSize,
                    params.nextResultSize,
                    params.includeMetaArray,
                    params.includeReactions,
                    params.takeUnless { it?.messageTypeFilter == MessageTypeFilter.ALL }?.messageTypeFilter?.value(),
                    params.senderUserIds,
                    params.customTypes?.let { LinkedHashSet(it) },
                    params.includeParentMessageInfo,
                    params.includeThreadInfo,
                    params.includePollDetails,
                    false
                )
                // A result that is not a JSON object returns null, which makes both loops stop.
                val resultObject = result.asJsonObject ?: return null
                resultObject.get("messages").asJsonArray.mapNotNull {
                    BaseMessage.fromJson(it, channel.url, ChannelType.GROUP)
                }.toMutableList()
            } catch (e: Exception) {
                throw SendbirdException(e)
            }
            // Only non-empty pages are written, and only when the channel caches.
            if (channel.isCacheEnabled && messages.isNotEmpty()) {
                MessageDataSource.instance.upsertAll3(messages)
            }
            return messages
        }

        /**
         * The copy keeps priority and createdAt, so it sorts like the original. It gets fresh
         * workers and starts live.
         */
        fun copyOf(messageSync: MessageSync): MessageSync {
            return MessageSync(
                channel = messageSync.channel,
                maxLoopCount = messageSync.maxLoopCount,
                fetchCount = messageSync.fetchCount
            ).apply {
                priority.set(messageSync.priority.get())
                createdAt.set(messageSync.createdAt.get())
            }
        }
    }

    /**
     * Separate workers let prev and next run concurrently, and each one serializes loads in its
     * own direction.
     */
    private val prevWorker = Executors.newSingleThreadExecutor()
    private val nextWorker = Executors.newSingleThreadExecutor()

    private val priority = AtomicInteger(0)
    private val createdAt = AtomicLong(System.currentTimeMillis())
    /**
     * dispose is the only place that sets this to false; after that, loadNext and loadPrev throw
     * error 800100.
     */
    var isLive = true
        private set

    @Throws(SendbirdException::class)
    private fun loadNext(c: Long): Future<*> {
        if (!isLive) {
            throw SendbirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }

        return nextWorker.submit(Runnable {
            // Rechecked inside the worker because the chunk may have moved since submission.
            val shouldLoadNext = shouldLoadNext()
            val chunk = channel.getMessageChunk()
            Logger.d(LogModule.MESSAGE_SYNC, "loading next with ${chunk?.describe()}, from: $c, " +
                "shouldLoadNext: $shouldLoadNext")
            if (!shouldLoadNext) return@Runnable

            val maxNextLoopCount = maxLoopCount.second
            var hasNext: Boolean
            var nextStartTs = c
            var loopCount = 0
            // No older messages and fetchCount newer ones, paging forward from nextStartTs.
            val params = MessageListParams.create(0, fetchCount)
            while (true) {
                Logger.d(LogModule.MESSAGE_SYNC, "loading from: $nextStartTs")
                val messages = fetchMessages(channel, nextStartTs, params) ?: break
                Logger.d(LogModule.MESSAGE_SYNC, "messages : ${messages.size}")
                // A full page hints that more may follow. With fetchCount 100, 100 matching
                // messages keep looping, while 40 end the loop after this page.
                val hasMatching = params.countMatching(messages, nextStartTs)
                val isFull = hasMatching >= params.nextResultSize
                if (!channel.updateMessageChunk(MessageCache.fromList(messages))) {
                    Logger.d(LogModule.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                    break
                }
                hasNext = isFull && channel.getMessageChunk() != null
                ChannelDataSource.instance.upsert(channel)
                // Advances to the merged chunk's new edge; a missing chunk ends the loop.
                nextStartTs = channel.getMessageChunk()?.nextStartTs ?: break
                Logger.d(LogModule.MESSAGE_SYNC, "hasNext: $hasNext, chunk: ${channel.getMessageChunk()}, nextStartTs: $nextStartTs")

                if (maxNextLoopCount != -1) {
                    loopCount += 1
                    // The check uses >=, so exactly maxNextLoopCount pages are fetched, as in
                    // loadPrev.
                    if (loopCount >= maxNextLoopCount) {
                        break
                    }
                }
                // The sleep comes before the end-of-data check, so the last page is also followed
                // by one pause.
                sleepInterval()
                if (!hasNext) break
                if (!canContinue(nextWorker)) break
            }
            Logger.d(LogModule.MESSAGE_SYNC, "loopCount: $loopCount, isEnabled: ${nextWorker.isEnabled()}")
        })
    }

    @Throws(SendbirdException::class)
    private fun loadPrev(c: Long): Future<*> {
        if (!isLive) {
            throw SendbirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }

        return prevWorker.submit(Runnable {
            val chunk = channel.getMessageChunk()
            Logger.d(LogModule.MESSAGE_SYNC, "loading prev with chunk: ${chunk?.describe()}, from: $c," +
                " prevSyncDone: ${chunk?.prevSyncDone()}")

            if (chunk?.prevSyncDone() == true) return@Runnable

            // With no chunk, this single backward pass may use both caps. For example, (3, 2)
            // gives 5 pages, but it falls back to the prev cap when either cap is -1.
            val maxPrevLoopCount = when {
                chunk != null -> maxLoopCount.first
                maxLoopCount.first != -1 && maxLoopCount.second != -1 -> maxLoopCount.first + maxLoopCount.second
                else -> maxLoopCount.first
            }

            Logger.d(LogModule.MESSAGE_SYNC, "prevLoopCount: $maxPrevLoopCount")

            if (chunk != null) {
                val cachedCount = MessageDataSource.instance.cachedCount(channel)
                // Skips paging when the cache already holds a full capped load, for example 3
                // pages × 100 = 300 messages.
                if (maxPrevLoopCount != -1 && cachedCount >= maxPrevLoopCount * fetchCount) {
                    Logger.d(LogModule.MESSAGE_SYNC, "prev already loaded. maxPrevLoopCount: $maxPrevLoopCount, fetchCount: $fetchCount, " +
                        "cachedCount: $cachedCount")
                    return@Runnable
                }
            }

            // fetchCount older messages and none newer, paging backward.
            val params = MessageListParams.create(fetchCount, 0)

            var loopCount = 0
            var hasPrev: Boolean
            var prevMinTs = c
            while (true) {
                Logger.d(LogModule.MESSAGE_SYNC, "loading from: $prevMinTs")
                val messages = fetchMessages(channel, prevMinTs, params) ?: break

                Logger.d(LogModule.MESSAGE_SYNC, "messages : ${messages.size}")
                val hasMatching = params.countMatching(messages, prevMinTs)
                val isFull = hasMatching >= params.prevResultSize
                if (!channel.updateMessageChunk(MessageCache.fromList(messages, isFull))) {
                    Logger.d(LogModule.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                    break
                }
                // A missing chunk counts as more to load.
                hasPrev = channel.getMessageChunk()?.prevSyncDone()?.not() ?: true
                ChannelDataSource.instance.upsert(channel)
                // Long.MAX_VALUE restarts from the newest end when the chunk is gone.
                prevMinTs = channel.getMessageChunk()?.prevStartTs ?: Long.MAX_VALUE
                Logger.d(LogModule.MESSAGE_SYNC, "hasPrev: $hasPrev, chunk: ${channel.getMessageChunk()}, nextStartTs: $prevMinTs")

                if (maxPrevLoopCount != -1) {
                    loopCount += 1
                    if (loopCount >= maxPrevLoopCount) {
                        break
                    }
                }

                sleepInterval()
                if (!hasPrev) break
                if (!canContinue(prevWorker)) break
            }
            Logger.d(LogModule.MESSAGE_SYNC, "loopCount: $loopCount, enabled: ${prevWorker.isEnabled()}")
        })
    }

    // a worker keeps looping only while it is running and caching is enabled
    private fun canContinue(worker: ExecutorService) =
        worker.isEnabled() && FeatureFlags.isCachingEnabled && channel.isCacheEnabled

    /**
     * Equality uses only the channel URL, matching hashCode, so a hash set holds one sync per
     * channel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        (other as MessageSync).let {
            return channel.url == it.channel.url
        }
    }

    override fun compareTo(other: MessageSync): Int {
        // Lower priority sorts first; ties go to the earlier createdAt.
        var r = priority.get().compareTo(other.priority.get())
        if (r == 0) {
            r = createdAt.get().compareTo(other.createdAt.get())
        }
        return r
    }

    fun dispose() {
        Logger.d(LogModule.MESSAGE_SYNC, "dispose : $this")
        // Repeated calls do nothing. shutdownNow interrupts a running loop, for example while it
        // sleeps.
        if (!isLive) return
        isLive = false
        if (prevWorker.isEnabled()) {
            prevWorker.shutdownNow()
        }
        if (nextWorker.isEnabled()) {
            nextWorker.shutdownNow()
        }
    }

    /**
     * Raises priority to 1 and moves createdAt to now, never earlier than before.
     */
    fun prioritize() {
        priority.set(1)
        createdAt.set(max(System.currentTimeMillis(), createdAt.get()))
    }

    /**
     * Synchronized, so one instance runs at most one sync at a time.
     */
    @Synchronized
    @Throws(Exception::class)
    fun runSync(apiCallCount: Int) {
        Logger.d(LogModule.MESSAGE_SYNC, "run : ${channel.url}. apiCallCount: $apiCallCount")
        // The chunk must be prepared before it is read.
        channel.prepareMessageChunk()
        val chunk = channel.getMessageChunk()

        // Without a chunk, paging starts backward from the newest end and next is never loaded.
        if (chunk == null) {
            Logger.d(LogModule.MESSAGE_SYNC, "no chunk. loading only prev from ${Long.MAX_VALUE}")
            val prev = loadPrev(Long.MAX_VALUE)
            prev.get()
            return
        }

        Logger.d(LogModule.MESSAGE_SYNC, "starting chunk : ${chunk.describe()}")

        // An apiCallCount of 1 keeps one request in flight at a time; any other value runs both
        // directions concurrently.
        if (apiCallCount == 1) {
            // load next first, then prev, one by one
            val shouldLoadNext = shouldLoadNext()
            Logger.d(LogModule.MESSAGE_SYNC, "loading both one by one. " +
                "shouldLoadNext: $shouldLoadNext, prevSyncDone: ${chunk.prevSyncDone()}")

            if (shouldLoadNext) {
                // get blocks until the page loop ends and rethrows its failure.
                loadNext(chunk.nextStartTs).get()
            }
            if (!chunk.prevSyncDone()) {
                loadPrev(chunk.prevStartTs).get()
            }
        } else {
            // load both ways simultaneously
            val shouldLoadNext = shouldLoadNext()
            Logger.d(LogModule.MESSAGE_SYNC, "loading both simultaneously. shouldLoadNext: $shouldLoadNext")

            val next = if (shouldLoadNext) loadNext(chunk.nextStartTs) else null
            var prev: Future<*>? = null
            Logger.d(LogModule.MESSAGE_SYNC, "prevSyncDone : ${chunk.prevSyncDone()}")

            // Reads the chunk captured at the start; the prev worker rechecks the current chunk
            // itself.
            if (!chunk.prevSyncDone()) {
                prev = loadPrev(chunk.prevStartTs)
            }
            next?.get()
            prev?.get()
        }
    }

    /**
     * True when there is no last message or its createdAt differs from the chunk's nextStartTs. If
     * they are equal, the chunk already reaches the latest message.
     */
    private fun shouldLoadNext() =
        channel.getLastMessage()?.let { it.createdAt != channel.getMessageChunk()?.nextStartTs } ?: true

    override fun hashCode() = HashUtils.hash(channel.url)

    override fun toString() = "MessageSync(channel=${channel.url}, isLive=$isLive, priority=$priority, createdAt=$createdAt)"
}
