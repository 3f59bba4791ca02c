/*
 * Stores messages in the SQLite table sendbird_message_table, where each row keeps a few queryable
 * columns next to the full message serialized as a blob, and every read rebuilds messages from
 * that blob alone. Writes funnel through upsert(), which inserts and, on a key conflict, updates
 * only when the stored row is not newer. Before writing a succeeded message, upsert() drops unsent
 * copies with the same request id, and it refreshes the embedded parent in replies when a parent
 * changes. Reads compose SQLiteQueryBuilder WHERE clauses from sending status, channel and list
 * filters. loadMessages() stitches up to three timestamp-bounded queries into one ordered window.
 */
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import data.MessageDao;
import com.sendbird.android.LogModule;
import log.Logger;

final class MessageTableDao extends BaseDao<BaseMessage> implements MessageDao {
    /**
     * The composite primary key (message_id, request_id) is what makes a second insert of the same
     * message fail, which upsert() relies on to switch to an update.
     */
    public static String createTableQuery = "CREATE TABLE IF NOT EXISTS sendbird_message_table (" +
            "channel_url TEXT, " +
            "message_id INTEGER, " +
            "request_id INTEGER, " +
            "created_at INTEGER NOT NULL, " +
            "updated_at INTEGER DEFAULT 0, " +
            "sending_status TEXT DEFAULT 'none', " +
            "custom_type TEXT, " +
            "sender_user_id TEXT, " +
            "message_type TEXT, " +
            "parent_message_id INTEGER DEFAULT 0, " +
            "is_reply_to_channel INTEGER DEFAULT 0, " +
            "poll_id INTEGER DEFAULT 0, " +
            "serialized_data BLOB, " +
            "auto_resend_registered INTEGER DEFAULT 0, " +
            "PRIMARY KEY (message_id, request_id))";

    public static String dropTableQuery = "DROP TABLE IF EXISTS sendbird_message_table;";

    /**
     * Projection used only by getChunkMessageCount, where only the number of rows matters; other
     * reads project serialized_data alone.
     */
    private static final String[] COLUMNS = {
            "channel_url",
            "message_id",
            "request_id",
            "created_at",
            "updated_at",
            "sending_status",
            "custom_type",
            "sender_user_id",
            "message_type",
            "parent_message_id",
            "is_reply_to_channel",
            "auto_resend_registered",
            "poll_id",
            "serialized_data"
    };

    public MessageTableDao(SQLiteDatabase readableDatabase, SQLiteDatabase writableDatabase) {
        super(readableDatabase, writableDatabase);
    }

    @Override
    public long upsert(BaseMessage message) {
        Logger.info(LogModule.DB, ">> MessageDaoImpl::upsert() messageId:[%s], requestId: [%s]", message.getMessageId(), message.getRequestId());

        ContentValues values = toContentValues(message);
        long affectedRows = -1;
        getWritableDatabase().beginTransaction();
        try {
            // Its boolean result is not used here. The call runs only for its side effect of
            // deleting pending or failed rows that share this succeeded message's request id, so
            // the local copy is replaced rather than duplicated.
            hasSucceededDuplicate(message);

            try {
                affectedRows = super.insert("sendbird_message_table", values);
            } catch (SQLiteConstraintException e) {
                // Example: stored updated_at 200 and incoming 150 matches no row, so affectedRows
                // is 0 and the older data is ignored; incoming 200 or 250 overwrites.
                affectedRows = super.update("sendbird_message_table",
                        values,
                        "updated_at <= ? AND message_id = ? AND request_id = ?",
                        new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId()), message.getRequestId()});
            }

            // Children are only refreshed when this write actually changed the table, so a stale
            // parent never overwrites newer embedded parent data.
            if (affectedRows > 0 && message.isParentMessage()) {
                updateParentInChildMessages(message);
            }

            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
        return affectedRows;
    }

    @Override
    public boolean upsertAll(List<? extends BaseMessage> messages) {
        if (messages.isEmpty()) {
            return false;
        }

        Logger.debug(LogModule.DB, ">> MessageDaoImpl::upsertAll()");
        getWritableDatabase().beginTransaction();
        try {
            for (BaseMessage message : messages) {
                upsert(message);
            }
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
        return true;
    }

    @Override
    public BaseMessage getMessage(long messageId) {
        Logger.debug(LogModule.DB, ">> MessageDaoImpl::getMessage()");

        Cursor cursor = null;
        try {
            BaseMessage message = null;
            cursor = query("sendbird_message_table", new String[]{"serialized_data"}, "message_id = ?",
                    new String[]{String.valueOf(messageId)}, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                message = buildMessageFromCursor(cursor);
            }

            return message;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Passing a null channel skips the channel clause, so this covers pending messages of every
     * channel, oldest first; -1 means no LIMIT.
     */
    public List<BaseMessage> loadPendingMessages() {
        Logger.debug(LogModule.DB, "loadAllPendingMessages");
        return queryMessages(buildStatusQuery(null, BaseMessage.MessageStatus.PENDING), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> loadAllFailedMessages() {
        Logger.debug(LogModule.DB, "loadAllFailedMessages");
        return queryMessages(buildStatusQuery(null, BaseMessage.MessageStatus.FAILED), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> deleteInvalidAndLoadAllPendingMessages() {
        Logger.debug(LogModule.DB, "deleteInvalidAndLoadAllPendingMessages");
        getWritableDatabase().beginTransaction();
        try {
            List<BaseMessage> pendingMessages = loadPendingMessages();

            long now = System.currentTimeMillis();
            long elapsedTime = 0;
            // This is 259,200,000 ms. Example: created_at four days ago gives an elapsed time of
            // 345,600,000 ms, which exceeds it, so the message is failed.
            long threeDays = 3 * 24 * 60 * 60 * 1000L;
            for (BaseMessage message : pendingMessages) {
                // Messages not registered for auto resend fail immediately with error code 800180.
                // Registered ones stay pending until they are older than three days, and then they
                // are failed and unregistered.
                if (!message.isAutoResendRegistered()) {
                    BaseMessage failed = BaseMessage.copyOf(message);
                    failed.setSendingStatus(BaseMessage.MessageStatus.FAILED);
                    failed.setErrorCode(800180);
                    upsert(failed);

                } else {
                    elapsedTime = now - message.getCreatedAt();
                    if (elapsedTime > threeDays) {
                        BaseMessage failed = BaseMessage.copyOf(message);
                        failed.setSendingStatus(BaseMessage.MessageStatus.FAILED);
                        failed.setAutoResendRegistered(false);
                        upsert(failed);
                    }
                }
            }

            // Re-reading after the rewrites returns what is still pending in the table, rather
            // than the list loaded before the loop.
            pendingMessages = loadPendingMessages();
            getWritableDatabase().setTransactionSuccessful();
            return pendingMessages;
        } finally {
            getWritableDatabase().endTransaction();
        }
    }

    @Override
    public int deleteAll(String channelUrl) {
        Logger.info(LogModule.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=%s", channelUrl);
        return delete("sendbird_message_table", "channel_url = ?", new String[]{channelUrl});
    }

    @Override
    public int deleteAllBefore(String channelUrl, long minCreatedAt) {
        Logger.info(LogModule.DB, "deleteAllBefore() in channel: %s, ts: %s", channelUrl, minCreatedAt);
        int affectedRows = delete("sendbird_message_table",
                "channel_url =? AND created_at <= ?",
                new String[]{channelUrl, String.valueOf(minCreatedAt)});

        Logger.info(LogModule.DB, "deleteAllBefore(). affectedRows: %s", affectedRows);
        return affectedRows;
    }

    @Override
    public int deleteAllForChannels(List<String> channelUrlList) {
        // Sums deleteAll() for each URL in one transaction, so the deletions commit together.
        Logger.info(LogModule.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=%s", channelUrlList.size());
        int affectedRows = 0;
        try {
            getWritableDatabase().beginTransaction();
            for (String url : channelUrlList) {
                affectedRows += deleteAll(url);
            }
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
        return affectedRows;
    }

    @Override
    public int deleteAllByIds(List<Long> ids) {
        Logger.info(LogModule.DB, ">> MessageDaoImpl::deleteAllByIds(), size=%s", ids.size());
        if (ids.isEmpty()) {
            return 0;
        }

        int affectedRows = 0;
        try {
            getWritableDatabase().beginTransaction();
            for (long id : ids) {
                // The id is a long, so concatenating it yields a numeric literal rather than
                // needing a bind argument.
                int count = super.delete("sendbird_message_table", "message_id=" + id, null);
                Logger.info(LogModule.DB, "deleteAllByIds(). [%s] affectedRows : %s", id, count);
                affectedRows += count;
            }
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
        return affectedRows;
    }

    @Override
    public int deleteMessage(long messageId) {
        Logger.info(LogModule.DB, "delete messageId: %s", messageId);
        return delete("sendbird_message_table", "message_id = ?", new String[]{String.valueOf(messageId)});
    }

    @Override
    public void clear() {
        Logger.debug(LogModule.DB, ">> MessageDaoImpl::clear()");
        delete("sendbird_message_table", null, null);
    }

    @Override
    public int getChunkMessageCount(GroupChannel channel) {
        MessageCache cache = null;
        int count = 0;
        Logger.info(LogModule.DB, ">> MessageDaoImpl::getChunkMessageCount(%s). chunk=%s", channel.getUrl(), channel.getMessageChunk());
        if (channel.getMessageChunk() == null) {
            return 0;
        }

        cache = channel.getMessageChunk();
        Cursor cursor = null;
        try {
            cursor = queryGrouped("sendbird_message_table",
                    COLUMNS, "channel_url = ? AND created_at >= ? AND created_at <= ?",
                    new String[]{channel.getUrl(), String.valueOf(cache.getStartTs()), String.valueOf(cache.getEndTs())},
                    null, null);
            if (cursor != null) {
                count = cursor.getCount();
                Logger.info(LogModule.DB, ">> MessageDaoImpl::getChunkMessageCount(). count: %s", count);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return count;
    }

    @Override
    public List<PollMessage> loadMessagesWithPoll(long pollId) {
        Logger.info(LogModule.DB, "loadMessagesWithPoll pollId: %s", pollId);

        List<PollMessage> pollMessages = new ArrayList<>();
        Cursor cursor = null;
        String pollOnlyMessagesWhere = "poll_id = ? AND message_type = ?";
        try {
            cursor = query("sendbird_message_table", new String[]{"serialized_data"}, pollOnlyMessagesWhere,
                    new String[]{String.valueOf(pollId), BaseChannel.MessageTypeFilter.USER.value()}, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaseMessage msg = buildMessageFromCursor(cursor);
                    if (msg instanceof PollMessage) {
                        pollMessages.add((PollMessage) msg);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return pollMessages;
    }

    @Override
    public List<BaseMessage> loadMessages(long baseTimestamp, BaseChannel channel, MessageListParams params) {
        Logger.info(LogModule.DB, ">> MessageDaoImpl::loadMessages(), ts=%s, channel: %s, params: %s", baseTimestamp, channel.getUrl(), params.toString());

        SQLiteQueryBuilder builder;
        List<BaseMessage> messages;
        List<BaseMessage> result = new ArrayList<>();

        // Query for newer messages
        int nextResultSize = params.getNextResultSize();
        // Newer messages are the nearest nextResultSize rows after the base timestamp, in
        // ascending order, appended at the end.
        if (nextResultSize > 0) {
            builder = buildSucceededQuery(channel, params);
            builder.appendWhere(" AND ");
            builder.appendWhere("created_at > " + baseTimestamp);
            messages = queryMessages(builder, "created_at ASC", nextResultSize);

            Logger.info(LogModule.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: %s, listSize: %s", nextResultSize, messages.size());
            result.addAll(messages);
        }

        // Query for messages at the base timestamp
        if ((params.getPrevResultSize() > 0 && params.getNextResultSize() > 0) || params.isInclusive()) {
            builder = buildSucceededQuery(channel, params);
            builder.appendWhere(" AND ");
            builder.appendWhere("created_at = " + baseTimestamp);
            messages = queryMessages(builder, "created_at ASC", -1);

            Logger.info(LogModule.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: %s", messages.size());
            result.addAll(0, messages);
        }

        // Query for older messages
        int prevResultSize = params.getPrevResultSize();
        // Example: base 1000, prev 2, next 2, rows at 900, 950, 1000, 1050, 1100, 1200. Newer
        // gives 1050 and 1100, equal gives 1000, and older fetched descending gives 950 and 900.
        // After reversing, the result is 900, 950, 1000, 1050, 1100.
        if (prevResultSize > 0) {
            builder = buildSucceededQuery(channel, params);
            builder.appendWhere(" AND ");
            builder.appendWhere("created_at < " + baseTimestamp);
            if (channel instanceof GroupChannel) {
                long prevTs = ((GroupChannel) channel).getMinCreatedAt();
                // A positive minCreatedAt is a strict lower bound, so the older query never
                // returns messages at or before it, matching the inclusive cut in deleteAllBefore.
                if (prevTs > 0) {
                    builder.appendWhere(" AND ");
                    builder.appendWhere("created_at >" + prevTs);
                }
            }
            // Descending order with a limit picks the rows closest to the base timestamp;
            // reversing them afterwards restores ascending order before they are prepended.
            messages = queryMessages(builder, "created_at DESC", prevResultSize);
            Logger.info(LogModule.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: %s, listSize: %s", prevResultSize, messages.size());
            Collections.reverse(messages);
            result.addAll(0, messages);
        }

        if (params.isReverse()) {
            Collections.reverse(result);
        }

        Logger.info(LogModule.DB, ">> MessageDaoImpl::loadMessages(). total size: %s", result.size());
        return result;
    }

    ////////////////////////////////////////////////////////////
    // Helper methods
    ////////////////////////////////////////////////////////////

    private SQLiteQueryBuilder buildSucceededQuery(BaseChannel channel, MessageListParams params) {
        return appendFilters(buildStatusQuery(channel, BaseMessage.MessageStatus.SUCCEEDED), params);
    }

    /**
     * appendWhereEscapeString quotes the values. A null channel leaves the query unrestricted by
     * channel.
     */
    private SQLiteQueryBuilder buildStatusQuery(BaseChannel channel, BaseMessage.MessageStatus sendingStatus) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("sendbird_message_table");
        builder.appendWhere("sending_status = ");
        builder.appendWhereEscapeString(sendingStatus.getValue());

        if (channel != null) {
            builder.appendWhere(" AND ");
            builder.appendWhere("channel_url = ");
            builder.appendWhereEscapeString(channel.getUrl());
        }

        return builder;
    }


    /**
     * Each filter adds an AND term only when it narrows the result: custom types that are empty or
     * contain "*", a null sender list, and a null or ALL type filter add nothing. getCustomTypes()
     * must not return null.
     */
    private SQLiteQueryBuilder appendFilters(SQLiteQueryBuilder builder, MessageListParams params) {
        // Custom types
        Collection<String> customTypes = params.getCustomTypes();
        if (!customTypes.isEmpty() && !customTypes.contains("*")) {
            builder.appendWhere(" AND ");
            builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + toInClause(new ArrayList<>(customTypes)));
        }

        // Sender user ids
        List<String> senderUserIds = params.getSenderUserIds();
        if (senderUserIds != null) {
            builder.appendWhere(" AND ");
            builder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + toInClause(senderUserIds));
        }

        // Message type
        BaseChannel.MessageTypeFilter filter = params.getMessageTypeFilter();
        if (filter != null && filter != BaseChannel.MessageTypeFilter.ALL) {
            builder.appendWhere(" AND ");
            builder.appendWhere("message_type = ");
            builder.appendWhereEscapeString(filter.value());
        }

        // Filter replies, keeping reply-to-channel messages if requested
        switch (params.getReplyType()) {
            case NONE:
                builder.appendWhere(" AND ");
                builder.appendWhere("parent_message_id <= 0");
                break;
            case ONLY_REPLY_TO_CHANNEL:
                builder.appendWhere(" AND ");

                // The parentheses keep the OR from escaping the AND terms built before it, which
                // would otherwise match replies from other channels or statuses.
                builder.appendWhere("(");
                builder.appendWhere("parent_message_id <= 0");
                builder.appendWhere(" OR ");
                builder.appendWhere("is_reply_to_channel = 1");
                builder.appendWhere(")");
                break;
        }

        return builder;
    }

    /**
     * A negative limit means no LIMIT clause. Rows whose blob rebuilds to null are skipped. The
     * cursor is closed in finally, including on the early empty return.
     */
    private List<BaseMessage> queryMessages(SQLiteQueryBuilder queryBuilder, String sortOrder, int limit) {
        Logger.info(LogModule.DB, "loadMessage(), query builder: %s, order: %s, limit: %s", queryBuilder.toString(), sortOrder, limit);
        List<BaseMessage> messages = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = queryBuilder.query(getReadableDatabase(),
                    new String[]{"serialized_data"},
                    null, null, null, null, sortOrder,
                    limit >= 0 ? String.valueOf(limit) : null);

            if (cursor == null || cursor.getCount() == 0) {
                return messages;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BaseMessage msg = buildMessageFromCursor(cursor);
                if (msg != null) {
                    messages.add(msg);
                }
                cursor.moveToNext();
            }
            Logger.info(LogModule.DB, "++ total fetched message size=%s", messages.size());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        Logger.info(LogModule.DB, "loadMessage(). size: %s", messages.size());
        return messages;
    }

    /**
     * Maps a message to row columns. A missing sender is stored as an empty sender_user_id.
     * poll_id is 0 for non-poll messages and for polls without a poll object. The two boolean
     * flags go into INTEGER columns, which the is_reply_to_channel = 1 filter compares against.
     */
    protected ContentValues toContentValues(BaseMessage message) {
        ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("message_id", message.getMessageId());
        values.put("request_id", message.getRequestId());
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("sending_status", message.sendingStatus.getValue());
        values.put("custom_type", message.getCustomType());
        values.put("sender_user_id", message.getSender() != null ? message.getSender().getUserId() : "");
        values.put("message_type", messageTypeOf(message));
        values.put("parent_message_id", message.getParentMessageId());
        values.put("is_reply_to_channel", message.isReplyToChannel());
        if (message instanceof PollMessage) {
            PollMessage pollMessage = (PollMessage) message;
            values.put("poll_id", pollMessage.getPoll() != null ? pollMessage.getPoll().getId() : 0L);
        } else {
            values.put("poll_id", 0);
        }
        values.put("serialized_data", message.getSerializedData());
        values.put("auto_resend_registered", message.isAutoResendRegistered());
        return values;
    }

    /**
     * Reads only serialized_data, so every query whose rows pass through here must include that
     * column in its projection.
     */
    protected BaseMessage buildMessageFromCursor(Cursor cursor) {
        return BaseMessage.fromBytes(cursor.getBlob(cursor.getColumnIndex("serialized_data")));
    }

    /**
     * Re-embeds the updated parent in every stored reply that points at it, writing each through
     * updateMessage() so its updated_at guard still applies.
     */
    private void updateParentInChildMessages(BaseMessage parentMessage) {
        Logger.info(LogModule.DB, "updateParentMessageInChildMessage, parent messageId: %s", parentMessage.getMessageId());

        String[] columns = {"serialized_data"};

        String where = "parent_message_id = ?";
        String[] whereArgs = {String.valueOf(parentMessage.getMessageId())};
        Cursor cursor = null;

        try {
            cursor = query("sendbird_message_table", columns, where, whereArgs, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaseMessage child = buildMessageFromCursor(cursor);
                    if (child != null) {
                        child.setParentMessage(parentMessage);
                        updateMessage(child);
                    }
                    cursor.moveToNext();
                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Only a SUCCEEDED message deletes anything: rows with the same request id that are not yet
     * succeeded. It returns true when at least one such row was removed.
     */
    private boolean hasSucceededDuplicate(BaseMessage message) {
        if (message.getStatus() == BaseMessage.MessageStatus.SUCCEEDED) {
            int affectedRows = delete("sendbird_message_table",
                    "request_id=? AND NOT sending_status=?",
                    new String[]{message.getRequestId(), BaseMessage.MessageStatus.SUCCEEDED.getValue()});

            if (affectedRows >= 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Poll messages map to the USER type value, file messages to FILE, and everything else to
     * ADMIN. loadMessagesWithPoll and the message type filter compare against these stored values.
     */
    private String messageTypeOf(BaseMessage message) {
        if (message instanceof PollMessage) {
            return BaseChannel.MessageTypeFilter.USER.value();
        } else if (message instanceof FileMessage) {
            return BaseChannel.MessageTypeFilter.FILE.value();
        } else {
            return BaseChannel.MessageTypeFilter.ADMIN.value();
        }
    }

    /**
     * Matches by message_id only, not request_id, and skips the row when the stored updated_at is
     * newer than the message's. It returns the number of rows changed.
     */
    public long updateMessage(BaseMessage message) {
        return super.update("sendbird_message_table",
                toContentValues(message),
                "updated_at <= ? AND message_id = ?",
                new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
    }

    @Override
    public List<Boolean> deleteLocalMessages(List<BaseMessage> messages) {
        Logger.debug(LogModule.DB, ">> MessageDaoImpl::deleteLocalMessages()");
        getWritableDatabase().beginTransaction();
        try {
            List<Boolean> result = new ArrayList<>();

            for (BaseMessage message: messages) {
                result.add(hasSucceededDuplicate(message));
            }

            getWritableDatabase().setTransactionSuccessful();
            return result;
        } finally {
            getWritableDatabase().endTransaction();
        }
    }
}
