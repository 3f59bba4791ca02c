/*
 * Stores group channels as rows of sendbird_channel_table and reads them back. toContentValues
 * flattens a channel into filter and sort columns, a serialized blob and its message cache's
 * synced range, and cursorToChannel rebuilds the channel from the blob and restores that cache.
 * The bulk delete and bulk upsert run per-row calls inside one writer transaction, so a thrown
 * exception rolls back the whole batch.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.GroupChannelListQuery.ChannelListOrder
import poll.data.GroupChannelDao
import com.sendbird.android.LogModule
import log.Logger

/**
 * SQLite-backed [GroupChannelDao] for group channels.
 */
internal class GroupChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    BaseDao<GroupChannel>(writer, reader), GroupChannelDao {

    override protected fun cursorToChannel(cursor: Cursor): GroupChannel? {
        val data = cursor.getBlob(cursor.getColumnIndex("serialized_data"))
        val channel = BaseChannel.fromBytes(data) as? GroupChannel
        val oldest = cursor.getLong(cursor.getColumnIndex("synced_range_oldest"))
        // An oldest value of 0 is what toContentValues writes when a channel has no cache, so such
        // rows leave messageCache as deserialized; a null channel from a blob of another channel
        // type is returned as null.
        if (oldest > 0) {
            channel?.messageCache =
                MessageCache(oldest, cursor.getLong(cursor.getColumnIndex("synced_range_latest")), cursor.getInt(cursor.getColumnIndex("synced_range_prev_done")) == 1)
        }
        channel?.isLoaded = true
        return channel
    }

    override protected fun toContentValues(channel: GroupChannel): ContentValues = ContentValues().apply {
        put("channel_url", channel.url)
        put("created_at", channel.createdAt)
        put("has_last_message", if (channel.lastMessage != null) 1 else 0)
        put("is_frozen", if (channel.isFrozen) 1 else 0)
        put("is_super", if (channel.isSuper) 1 else 0)
        put("is_broadcast", if (channel.isBroadcast) 1 else 0)
        put("is_public", if (channel.isPublic) 1 else 0)
        put("custom_type", channel.customType)
        put("member_count", channel.memberCount)
        put("member_state", channel.myMemberState.value)
        put("channel_name", channel.name)
        // Channels without a last message fall back to their creation time, so with createdAt 1000
        // and no last message the row stores 1000 and sorts among the others by that.
        put("last_message_ts", channel.lastMessage?.timestamp ?: channel.createdAt)
        put("serialized_data", channel.serializedData)
        val cache = channel.messageCache
        // When the cache is null, this stores 0 for both range ends and 0 for the prev-done flag,
        // which is the case cursorToChannel skips.
        put("synced_range_oldest", cache?.oldest ?: 0L)
        put("synced_range_latest", cache?.latest ?: 0L)
        put("synced_range_prev_done", if (cache?.isPrevDone == true) 1 else 0)
    }

    override fun deleteByUrl(channelUrl: String): Int {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::delete(), channelUrl=$channelUrl")
        return delete("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    override fun deleteAllByUrls(channelUrls: List<String>): Int {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // An empty list returns 0 without opening a transaction.
        if (channelUrls.isEmpty()) return 0
        var ret = 0
        try {
            writableDatabase.beginTransaction()
            for (url in channelUrls) {
                // Sums the per-URL delete counts; if any call throws, endTransaction runs without
                // the success mark and no deletion is kept.
                ret += deleteByUrl(url)
            }
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }
        return ret
    }

    override fun clear() {
        Logger.d(LogModule.DB, ">> clear")
        delete("sendbird_channel_table", null, null)
    }

    override fun upsertAll(channels: Collection<GroupChannel>): Boolean {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        // Returns false only for an empty collection; otherwise true, even if null entries are
        // skipped below.
        if (channels.isEmpty()) return false
        writableDatabase.beginTransaction()
        try {
            channels.filterNotNull().forEach {
                upsert(it)
            }
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }
        return true
    }

    override fun fetchAll(): List<GroupChannel> {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::fetchAll()")
        val channels = mutableListOf<GroupChannel>()

        try {
            // The finally block ends this transaction on every path, including the early return
            // for an empty or null cursor.
            readableDatabase.beginTransaction()
            val cursor = query("sendbird_channel_table", ChannelColumns.getSyncedRangeColumns(), null, null, null)
            if (cursor == null || cursor.count == 0) {
                cursor?.close()
                return emptyList()
            } else {
                cursor.use {
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        // Rows whose blob does not yield a GroupChannel are left out, so the list
                        // can be shorter than the row count.
                        cursorToChannel(it)?.let { channels.add(it) }
                        it.moveToNext()
                    }
                }
            }
            readableDatabase.setTransactionSuccessful()
        } finally {
            readableDatabase.endTransaction()
        }
        return channels
    }

    override fun getLatestChannel(channelListOrder: ChannelListOrder): GroupChannel? {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::getLatestChannel(). order: $channelListOrder")
        // The order clause for the given list order plus limit 1 returns only the first row in
        // that order; a null cursor or no rows gives null.
        val cursor = query(
            "sendbird_channel_table",
            ChannelColumns.getSyncedRangeColumns(),
            selection = null,
            selectionArgs = null,
            orderBy = ChannelColumns.getOrderClause(channelListOrder),
            limit = "1"
        ) ?: return null

        cursor.use {
            if (it.count == 0) return null
            it.moveToFirst()
            return cursorToChannel(it)
        }
    }

    override fun upsert(channel: GroupChannel): Long {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::upsert() [${channel.url}]")
        // Writes every column from toContentValues and returns the row id that insert reports.
        return insert("sendbird_channel_table", toContentValues(channel))
    }

    override fun update(channel: GroupChannel): Long {
        Logger.d(LogModule.DB, ">> GroupChannelDaoImpl::update() [${channel.url}]")
        // Matches on channel_url and rewrites every column, including the synced range, from the
        // current channel state.
        return update("sendbird_channel_table", toContentValues(channel), "channel_url = ?", arrayOf(channel.url))
    }
}
