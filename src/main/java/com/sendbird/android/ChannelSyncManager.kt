/*
 * Keeps the current user's group channels in sync for each channel order. Every order registered
 * through startSync pages through its channels on a single-thread executor while a change-log
 * request runs alongside it. Once any order's paging finishes, later calls only request change
 * logs for that order. Paging tokens, change-log tokens, the completion flag, the first completed
 * order and a timestamp all go through LocalCachePrefs, so a later session resumes from them. The
 * nested token provider and callback switch between per-order tokens and the shared
 * last-changelogs token depending on isSyncComplete.
 */
package com.sendbird.android

import chat.callbacks.ChangeLogParams
import changelog.ChangeLogsCallback
import log.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ChannelSyncManager {

    /**
     * Holds at most one query per order, built by buildSyncQuery on the first startSync for that
     * order. Later queries for the same order are ignored until dispose clears the map.
     */
    private val queriesByOrder = ConcurrentHashMap<c1_2.i_2, c1_2>()
    /**
     * An order gets a URL set either from restoreSyncedUrls or from startSync; updateSyncedUrls
     * skips orders that have none.
     */
    private val syncedUrlsByOrder = ConcurrentHashMap<c1_2.i_2, MutableSet<String>>()
    /**
     * Entries are removed only in dispose, which calls shutdownNow on each executor.
     */
    private val runningExecutors = arrayListOf<ExecutorService>()

    var resultListener: ChannelSyncResultListener? = null
        private set
    var progressListener: ChannelSyncProgressListener? = null
        private set
    private var syncRunning = false
    /**
     * This is the smallest page size a sync query gets, since buildSyncQuery takes the larger of
     * it and the caller's limit. For example, a limit of 20 becomes 40 and a limit of 100 stays
     * 100.
     */
    private var minQueryLimit = 40

    /**
     * Runs on first use of the object, so URLs from an earlier session are visible through
     * getSyncedUrls before any startSync.
     */
    init {
        restoreSyncedUrls()
    }


    /**
     * A task queued before another order completed returns at once when it starts, because
     * completion is a single flag shared by all orders.
     */
    private class ChannelSyncTask(private val query: c1_2) : Runnable {
        override fun run() {
            if (isSyncComplete) {
                Logger.debug("-- return (channel sync already done)")
                return
            }

            try {
                while (query.y()) {
                    // This token is kept so that a page rejected by v_2.s().z can be fetched
                    // again: the rejection branch passes it back to query.N.
                    val tokenBefore = query.token
                    val result: List<w0_2>
                    try {
                        result = query.nextBlocking()
                    } catch (e: SendBirdException) {
                        // reset the stored token and mark the query as failed, then keep paging
                        if (e.a() == 400111) {
                            // For this error code, an empty string replaces the saved order token,
                            // so buildSyncQuery will not reuse the old one. The loop then goes
                            // back to the query.y() check instead of ending the task.
                            saveOrderToken(query.order, "")
                            query.N("")
                            query.F(true)
                            continue
                        }

                        // Any other SendBirdException ends the loop and reaches the outer catch.
                        // There the query's token is not restored.
                        throw e
                    }

                    // The listener sees every page, empty ones included, before the results are
                    // checked.
                    progressListener?.onBatchSynced(result)

                    Logger.debug("__ [${query.order}] sync result size=${result.size}")
                    if (result.isNotEmpty()) {
                        // Only a true result records the URLs and saves the new token as the order
                        // token. On false, the earlier token is put back and the task ends without
                        // marking completion, so a later syncChannels can fetch the same page
                        // again.
                        if (v_2.s().z(result)) {
                            updateSyncedUrls(query.order, result, null)
                            saveOrderToken(query.order, query.token)
                        } else {
                            query.N(tokenBefore)
                            query.F(true)
                            Logger.warning("-- return (upsertAll failed)")
                            return
                        }
                    }
                }

                // Reached only when query.y() turns false with no exception or early return. It
                // marks the sync complete for every order, not just this one.
                setSyncCompleted(query.order)
                progressListener?.onSyncCompleted()
            } catch (t: Exception) {
                progressListener?.onError(t)
                Logger.error(t)
            }
        }
    }

    /**
     * Called from ChangeLogsResultCallback before the synced URLs and tokens are updated.
     */
    interface ChannelSyncResultListener {
        fun onChannelsChanged(updatedChannels: List<w0_2>, deletedChannelUrls: List<String>, hasMore: Boolean)

        fun onError(e: Exception)
    }


    /**
     * Called from ChannelSyncTask on its executor thread, not on the thread that started the sync.
     */
    interface ChannelSyncProgressListener {
        fun onBatchSynced(channels: List<w0_2>)

        fun onSyncCompleted()

        fun onError(e: Exception)
    }

    // changeLogs token provider for the given order
    class ChangeLogsTokenProvider(private val order: c1_2.i_2) : ChangeLogParams {
        /**
         * Before completion each order reads its own sync token; after completion all orders share
         * the token that setSyncCompleted copied.
         */
        override fun getToken(): String = if (isSyncComplete) lastChangelogsToken else getSyncToken(order)

        override fun getTimestamp(): Long {
            val ts = lastChangelogsSyncTs
            // The saved timestamp is used only after completion and only if one was saved;
            // otherwise getDefaultTimestamp derives one from the order's local data.
            return if (isSyncComplete && ts != null) ts else getDefaultTimestamp(order)
        }

        /**
         * Clears whichever token getToken would currently return.
         */
        override fun resetToken() = if (isSyncComplete) {
            saveLastChangelogsToken("")
        } else {
            saveSyncToken(order, "")
        }
    }

    /**
     * Forwards each result to resultListener first, then merges non-empty changes into the order's
     * URL set. It then saves the returned token in the slot matching isSyncComplete.
     */
    class ChangeLogsResultCallback(private val order: c1_2.i_2) : ChangeLogsCallback<w0_2> {
        override fun onChangelogs(updatedChannels: MutableList<w0_2>, deletedChannelUrls: MutableList<String>, token: String?, hasMore: Boolean) {
            Logger.debug("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")
            resultListener?.onChannelsChanged(updatedChannels, deletedChannelUrls, hasMore)

            if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                updateSyncedUrls(order, updatedChannels, deletedChannelUrls)
            }

            // A null token keeps the previously stored token.
            if (token == null) {
                return
            }

            if (isSyncComplete) {
                saveLastChangelogsToken(token)
            } else {
                saveSyncToken(order, token)
            }
        }

        override fun onError(e: SendBirdException) {
            resultListener?.onError(e)
        }
    }


    @Synchronized
    fun startSync(query: c1_2) {
        Logger.debug(">> ChannelSyncManager::startSync() order=${query.order}")

        if (!queriesByOrder.containsKey(query.order)) {
            queriesByOrder[query.order] = buildSyncQuery(query)
        }

        if (!syncedUrlsByOrder.containsKey(query.order)) {
            syncedUrlsByOrder[query.order] = HashSet()
        }

        syncChannels()
    }

    @Synchronized
    fun syncChannels() {
        Logger.debug(">> ChannelSyncManager::syncChannels()")
        if (!d3_2.H() || syncRunning) {
            return
        }

        val appId = APIClient.getInstance().v()
        if (appId.isNullOrEmpty()) {
            Logger.debug("-- return (Sendbird connection must have been made once at least)")
            return
        }

        if (d3_2.r() == null) {
            Logger.debug("-- return (A user is not exists. Connection must be made first.)")
            return
        }

        // 만약 이미 완료된 sync가 있다면 해당 token을 이용해서만 changeLogs만 수행
        val fastestCompletedOrder = fastestCompletedOrder
        // The flag alone is not enough: with no saved order (stored as -1), control falls through
        // to per-order paging.
        if (isSyncComplete && fastestCompletedOrder != null) {
            requestChangeLogs(fastestCompletedOrder)
            return
        }

        for (query in queriesByOrder.values) {
            // Null when query.B() is true; that order then gets only its change-log request.
            val executor = requestMyGroupChannels(query)
            if (executor != null) {
                runningExecutors.add(executor)
            }
            requestChangeLogs(query.order)
        }
    }

    @Synchronized
    fun dispose() {
        Logger.debug(">> ChannelSyncManager::dispose()")
        queriesByOrder.clear()
        syncedUrlsByOrder.clear()
        runningExecutors.forEach {
            it.shutdownNow()
        }
        runningExecutors.clear()
    }


    private fun requestMyGroupChannels(query: c1_2): ExecutorService? {
        Logger.debug(">> ChannelSyncManager::requestMyGroupChannels()")
        val service = if (query.B()) {
            Logger.debug("-- return (channel sync already running)")
            null
        } else {
            Executors.newSingleThreadExecutor().also {
                it.submit(ChannelSyncTask(query))
                // Calling shutdown right after submit lets the one task finish and then ends the
                // thread.
                it.shutdown()
            }
        }

        return service
    }


    private fun requestChangeLogs(order: c1_2.i_2) {
        Logger.debug(">> ChannelSyncManager::requestChangeLogs()")
        val changeLogsListener = u_2(x0_2.b())
        // The provider and callback carry the order, so every token they read or write uses that
        // order's keys.
        changeLogsListener.f(ChangeLogsTokenProvider(order), ChangeLogsResultCallback(order))
    }


    private fun buildSyncQuery(query: c1_2): c1_2 {
        val order = query.order
        // Starts from the last saved order token, so paging resumes after the last page that was
        // accepted.
        val newQuery = w0_2.d0(getOrderToken(order)).apply {
            M(query.order)
            J(Math.max(query.h(), minQueryLimit))

            // query.k() is carried over only for this order.
            if (query.order == c1_2.i_2.METADATA_VALUE_ALPHABETICAL) {
                L(query.k())
            }
        }
        return newQuery
    }

    @Synchronized
    private fun updateSyncedUrls(order: c1_2.i_2, added: List<w0_2>, deleted: List<String>?) {
        Logger.debug("order : $order, added : ${added.size}, deleted : ${deleted?.size ?: -1}")
        syncedUrlsByOrder[order]?.apply {
            added.forEach {
                add(it.url)
            }
            if (deleted != null && deleted.isNotEmpty()) {
                removeAll(deleted)
            }
            // After each change, the whole set is passed through f0_2.c to LocalCachePrefs.o under
            // the key from c0_2.c.
            LocalCachePrefs.o(c0_2.c(order), f0_2.c(this))
        }
    }

    private fun setSyncCompleted(order: c1_2.i_2) {
        Logger.debug(">> ChannelSyncManager::setSyncCompleted() order=$order")
        LocalCachePrefs.l("KEY_CHANNEL_SYNC_COMPLETE", true)
        // The order's change-log token becomes the shared token, so change logs continue from
        // where this order reached.
        LocalCachePrefs.o("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", getSyncToken(order))
        LocalCachePrefs.m("KEY_FASTEST_COMPLETED_ORDER", order.value)
        LocalCachePrefs.n("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", l0_2.v().d())

        // remove synced channel urls
        LocalCachePrefs.p("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.p("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.p("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
    }

    private fun getDefaultTimestamp(order: c1_2.i_2): Long {
        var ts = l0_2.u()
        val last = DB.getDB().c().k(order)
        if (last == null) {
            Logger.debug("__ changeLogs default timestamp(firstConnectedAt)=$ts")
            return ts
        }

        // If l0_2.u() is Long.MAX_VALUE, orders other than these two use the current time. For
        // example, CHRONOLOGICAL uses last.s(), while LATEST_LAST_MESSAGE falls back to last.s()
        // when l0() or r() gives null.
        ts = when (order) {
            c1_2.i_2.CHRONOLOGICAL -> last.s()
            c1_2.i_2.LATEST_LAST_MESSAGE -> last.l0()?.r() ?: last.s()
            else -> if (ts != Long.MAX_VALUE) ts else System.currentTimeMillis()
        }
        Logger.debug("__ changeLogs default timestamp=$ts")
        return ts
    }

    val isSyncComplete: Boolean
        get() = LocalCachePrefs.d("KEY_CHANNEL_SYNC_COMPLETE")

    /**
     * Returns the stored set itself under a read-only type, so later updates show through it.
     * Orders with no set get an empty one.
     */
    fun getSyncedUrls(order: c1_2.i_2): Set<String> = syncedUrlsByOrder[order] ?: setOf()

    private fun restoreSyncedUrls() {
        // Each stored value is split on commas, so "a,b" becomes {a, b}. Empty values are skipped,
        // so no set is created for that order. Only these three orders are restored.
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE").takeIf { it.isNotEmpty() }?.let {
            val urls = it.split(",")
            Logger.debug("last message : ${urls.joinToString(prefix = "[", postfix = "]")}")
            syncedUrlsByOrder[c1_2.i_2.LATEST_LAST_MESSAGE] = urls.toMutableSet()
        }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL").takeIf { it.isNotEmpty() }?.let {
            val urls = it.split(",")
            Logger.debug("chronological : ${urls.joinToString(prefix = "[", postfix = "]")}")
            syncedUrlsByOrder[c1_2.i_2.CHRONOLOGICAL] = urls.toMutableSet()
        }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL").takeIf { it.isNotEmpty() }?.let {
            val urls = it.split(",")
            Logger.debug("alpha: ${urls.joinToString(prefix = "[", postfix = "]")}")
            syncedUrlsByOrder[c1_2.i_2.CHANNEL_NAME_ALPHABETICAL] = urls.toMutableSet()
        }
    }

    private fun getSyncToken(order: c1_2.i_2): String {
        // Change-log token key from c0_2.a, kept separate from the paging token key from c0_2.b.
        return LocalCachePrefs.getString(c0_2.a(order))
    }

    private fun getOrderToken(order: c1_2.i_2): String? {
        return LocalCachePrefs.getString(c0_2.b(order))
    }

    private fun saveSyncToken(order: c1_2.i_2, token: String) {
        LocalCachePrefs.o(c0_2.a(order), token)
    }

    private fun saveLastChangelogsToken(token: String) {
        LocalCachePrefs.o("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token)
    }

    private val lastChangelogsToken: String
        get() = LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")

    private fun saveOrderToken(order: c1_2.i_2, token: String) {
        LocalCachePrefs.o(c0_2.b(order), token)
    }

    private val fastestCompletedOrder: c1_2.i_2?
        get() {
            // -1 means no order has completed yet.
            val orderValue = LocalCachePrefs.f("KEY_FASTEST_COMPLETED_ORDER", -1)
            return if (orderValue == -1) null else c1_2.i_2.from(orderValue)
        }

    private val lastChangelogsSyncTs: Long?
        get() {
            val timestamp = LocalCachePrefs.h("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", -1L)
            // -1 means no timestamp was saved, and null makes getTimestamp fall back to
            // getDefaultTimestamp.
            return if (timestamp == -1L) null else timestamp
        }

}
