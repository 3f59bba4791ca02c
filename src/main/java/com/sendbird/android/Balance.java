/*
 * Keeps a local message store and an in-memory cache of pending and failed messages in step, and
 * reports status changes to registered handlers. Database work goes through the MessageDao from
 * BaseDataSource via executeRead or executeWrite. After an upsert, updateMemoryCache builds one
 * MessageChangeSet per message: it removes any cached entry with the same request id and re-adds
 * the new message if it is pending or failed. notifyUpsertResults then posts the change sets that
 * are not NOTHING to every handler on the main thread. The two cache maps are plain HashMaps
 * shared by all callers, and the paths that take cacheLock use it to run their reads and writes
 * one at a time. loadAllLocalMessages2 fills the cache from the database, and the single instance
 * comes from getInstance.
 */
package com.sendbird.android;

import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import log.Logger;
import data.MessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton data source over MessageDao. The private constructor and SingletonHolder mean every
 * caller shares the same caches and handler map.
 */
class Balance extends BaseDataSource<MessageDao> {

    /** contain messages that has not been sent yet */
    private final Map<String, List<BaseMessage>> pendingMessages = new HashMap<>();

    // channel url -> messages
    // contains failed messages grouped by channel
    /** contains failed messages grouped by channel */
    private final Map<String, List<BaseMessage>> failedMessages = new HashMap<>();

    /**
     * Maps handler id to handler. A second addHandler with the same id replaces the first. The
     * concurrent map lets the main-thread loops iterate while other threads add or remove
     * handlers.
     */
    private final Map<String, MessageHandler> handlers = new ConcurrentHashMap<>();
    /**
     * Makes the cache updates, reads, channel removals, clears and cancels that lock it run one at
     * a time over the two HashMaps.
     */
    private final ReentrantLock cacheLock = new ReentrantLock();

    @NonNull
    @Override
    MessageDao getDao() {
        // Looks up the DAO from DbManager on each call instead of holding it in a field.
        return DbManager.getInstance().getMessageDao();
    }

    /**
     * The list is read when the posted Runnable runs, not when this method returns. Every handler
     * sees the change sets in list order.
     */
    private void notifyUpsertResults(final List<MessageChangeSet> results) {
        Logger.debug(">> MessageDataSource::notifyUpsertResults results size: %s", results.size());
        FeatureFlags.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("handlers: %s", handlers.values().size());
                        for (int i = 0; i < results.size(); i++) {
                            MessageChangeSet result = results.get(i);
                            // NOTHING results reach no handler. For example, a SUCCEEDED message
                            // with no cached earlier copy gives NOTHING and no callback.
                            if (result.getType() != MessageChangeSet.ChangeType.NOTHING) {
                                for (MessageHandler handler : handlers.values()) {
                                    handler.onMessageChanged(result);
                                }
                            }
                        }
                    }
                }
        );
    }

    @WorkerThread
    private void addToCache(@NonNull BaseMessage m) {
        if (m.getStatus() == BaseMessage.MessageStatus.PENDING) {
            List<BaseMessage> messages = pendingMessages.get(m.getChannelUrl());
            // The first message for a channel creates that channel's list; later ones append to
            // it.
            if (messages == null) {
                messages = new ArrayList<>();
                messages.add(m);
                pendingMessages.put(m.getChannelUrl(), messages);
            } else {
                messages.add(m);
            }
        } else if (m.getStatus() == BaseMessage.MessageStatus.FAILED) {
            List<BaseMessage> messages = failedMessages.get(m.getChannelUrl());
            if (messages == null) {
                messages = new ArrayList<>();
                messages.add(m);
                failedMessages.put(m.getChannelUrl(), messages);
            } else {
                messages.add(m);
            }
        }
    }

    @WorkerThread
    @Nullable
    private BaseMessage takeFromCache(@NonNull BaseMessage m) {
        List<BaseMessage> messages = pendingMessages.get(m.getChannelUrl());
        if (messages != null) {
            BaseMessage message = removeMessageByRequestId(messages, m.getRequestId());
            if (message != null) {
                return message;
            }
        }

        // Reached when the channel has no pending list or no pending entry matches.
        return takeFailedMessage(m);
    }

    @WorkerThread
    @Nullable
    private BaseMessage takeFailedMessage(@NonNull BaseMessage message) {
        List<BaseMessage> messages = failedMessages.get(message.getChannelUrl());
        if (messages != null) {
            return removeMessageByRequestId(messages, message.getRequestId());
        }
        return null;
    }

    @WorkerThread
    @NonNull
    private MessageChangeSet createUpsertResult(@NonNull BaseMessage newMessage) {
        BaseMessage oldMessage = takeFromCache(newMessage);

        addToCache(newMessage);

        final MessageChangeSet.ChangeType type;
        if (oldMessage != null) {
            switch (oldMessage.getStatus()) {
                case PENDING:
                    switch (newMessage.getStatus()) {
                        case SUCCEEDED:
                            type = MessageChangeSet.ChangeType.PENDING_TO_SUCCEEDED;
                            break;
                        case FAILED:
                            type = MessageChangeSet.ChangeType.PENDING_TO_FAILED;
                            break;
                        // Pending to pending reports NOTHING, but the new object still replaces
                        // the old one in the pending list.
                        default:
                            type = MessageChangeSet.ChangeType.NOTHING;
                            break;
                    }
                    break;
                case FAILED:
                    switch (newMessage.getStatus()) {
                        case SUCCEEDED:
                            type = MessageChangeSet.ChangeType.FAILED_TO_SUCCEEDED;
                            break;
                        case PENDING:
                            type = MessageChangeSet.ChangeType.FAILED_TO_PENDING;
                            break;
                        // Failed to failed also reports NOTHING, while the cached failed entry is
                        // swapped for the new object.
                        default:
                            type = MessageChangeSet.ChangeType.NOTHING;
                            break;
                    }
                    break;
                // Takes any other cached status; addToCache only stores PENDING and FAILED, so
                // this is only reached by what loadAllLocalMessages2 loaded.
                default:
                    // SUCCEEDED
                    type = MessageChangeSet.ChangeType.NOTHING;
                    break;
            }
        } else {
            // With no cached copy, only a PENDING message gives PENDING_CREATED. A first-seen
            // FAILED message is still cached but reported as NOTHING.
            if (newMessage.getStatus() == BaseMessage.MessageStatus.PENDING) {
                type = MessageChangeSet.ChangeType.PENDING_CREATED;
            } else {
                type = MessageChangeSet.ChangeType.NOTHING;
            }
        }

        return new MessageChangeSet(oldMessage, newMessage, type);
    }

    @NonNull
    private List<MessageChangeSet> updateMemoryCache(@NonNull List<BaseMessage> messages) {
        Logger.debug(">> MessageDataSource::updateMemoryCache messages size: %s", messages.size());
        cacheLock.lock();
        try {
            final List<MessageChangeSet> result = new ArrayList<>();
            for (BaseMessage message : messages) {
                result.add(createUpsertResult(message));
            }
            return result;
        } finally {
            cacheLock.unlock();
        }
    }

    @WorkerThread
    @NonNull
    private List<MessageChangeSet> updateMemoryCacheAndNotify(final List<BaseMessage> messages) {
        Logger.debug(">> MessageDataSource:: messages size: %s", messages.size());
        List<MessageChangeSet> result = updateMemoryCache(messages);
        notifyUpsertResults(result);
        return result;
    }

    @WorkerThread
    private void removeChannelsFromMemoryCache(@NonNull List<String> channelUrls) {
        Logger.debug(">> MessageDataSource::clearMemoryCache(), channels: %s", channelUrls.size());
        cacheLock.lock();
        try {
            for (String channelUrl : channelUrls) {
                pendingMessages.remove(channelUrl);
                failedMessages.remove(channelUrl);
            }
        } finally {
            cacheLock.unlock();
        }
    }

    @WorkerThread
    @Nullable
    private BaseMessage removeMessageByRequestId(@NonNull List<BaseMessage> messages, @NonNull String requestId) {
        Iterator<BaseMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            BaseMessage m = iterator.next();
            if (m.getRequestId().equals(requestId)) {
                iterator.remove();
                return m;
            }
        }
        return null;
    }

    /**
     * Both callbacks are posted through FeatureFlags.runOnMainThread. onMessageChanged carries
     * upsert and mark-failed results, and onMessageCancelled carries messages from cancelMessage2
     * when notify is true.
     */
    interface MessageHandler {
        void onMessageChanged(MessageChangeSet result);
        void onMessageCancelled(@NonNull BaseMessage message);
    }

    @Nullable
    BaseMessage getMessageById(final long messageId) {
        Logger.debug(">> MessageDataSource::BaseMessage(), messageId = %s", messageId);
        return executeRead(new Task2<MessageDao, BaseMessage>() {
            @Nullable
            @Override
            public BaseMessage call(MessageDao dao) {
                return dao.findById(messageId);
            }
        }, null);
    }

    /**
     * Appends the stored pending and failed messages to any lists already cached, grouped by
     * channel URL. Existing entries are not cleared first. The local lists shadow the fields,
     * which is why Balance.this is used.
     */
    void loadAllLocalMessages2() {
        Logger.info(">> MessageDataSource::loadAllLocalMessages()");
        executeRead(new Task2<MessageDao, Void>() {
            @Nullable
            @Override
            public Void call(MessageDao dao) {
                List<BaseMessage> pendingMessages = dao.loadPendingMessages();
                for (BaseMessage message : pendingMessages) {
                    List<BaseMessage> list = Balance.this.pendingMessages.get(message.getChannelUrl());
                    if (list == null) {
                        list = new ArrayList<>();
                        list.add(message);
                        Balance.this.pendingMessages.put(message.getChannelUrl(), list);
                    } else {
                        list.add(message);
                    }
                }

                List<BaseMessage> failedMessages = dao.loadFailedMessages();
                for (BaseMessage message : failedMessages) {
                    List<BaseMessage> list = Balance.this.failedMessages.get(message.getChannelUrl());
                    if (list == null) {
                        list = new ArrayList<>();
                        list.add(message);
                        Balance.this.failedMessages.put(message.getChannelUrl(), list);
                    } else {
                        list.add(message);
                    }
                }

                Logger.info("load all local messages finished()");
                return null;
            }
        }, null);
    }

    @NonNull
    List<BaseMessage> loadAllPendingMessages2() {
        Logger.info(">> MessageDataSource::loadAllPendingMessages()");

        if (isUnavailable()) {
            return Collections.emptyList();
        }

        cacheLock.lock();
        try {
            List<BaseMessage> result = new ArrayList<>();
            for (List<BaseMessage> messages : pendingMessages.values()) {
                result.addAll(messages);
            }
            return result;
        } finally {
            cacheLock.unlock();
        }
    }

    @NonNull
    List<BaseMessage> loadFailedMessages(@NonNull BaseChannel channel) {
        Logger.debug(">> MessageDataSource::loadFailedMessages() channel: %s", channel.getUrl());

        if (isUnavailable()) {
            return Collections.emptyList();
        }

        cacheLock.lock();
        try {
            // Returns a copy of the cached list, so callers can iterate it outside the lock.
            final List<BaseMessage> messages = this.failedMessages.get(channel.getUrl());
            if (messages == null) {
                return Collections.emptyList();
            } else {
                return new ArrayList<>(messages);
            }
        } finally {
            cacheLock.unlock();
        }
    }

    /**
     * A pass-through to dao.loadMessages with ts, channel and params. Collections.emptyList() is
     * the value if executeRead uses its default.
     */
    List<BaseMessage> loadMessages(final long ts, @NonNull final BaseChannel channel, @NonNull final MessageListParams params) {
        Logger.debug(">> MessageDataSource::loadMessages(). ts: %s, channel: %s, params: %s", ts, channel.getUrl(), params.toString());
        List<BaseMessage> result = executeRead(new Task2<MessageDao, List<BaseMessage>>() {
            @Nullable
            @Override
            public List<BaseMessage> call(MessageDao dao) {
                return dao.loadMessages(ts, channel, params);
            }
        }, Collections.emptyList());

        return result;
    }

    @NonNull
    List<BaseMessage> loadPendingMessages(@NonNull BaseChannel channel) {
        Logger.debug(">> MessageDataSource::loadPendingMessages(). channel: %s", channel.getUrl());

        if (isUnavailable()) {
            return Collections.emptyList();
        }

        cacheLock.lock();
        try {
            // As with failed messages, this hands back a copy of the list for the channel, or an
            // immutable empty list when there is none.
            List<BaseMessage> messages = pendingMessages.get(channel.getUrl());
            if (messages == null) {
                return Collections.emptyList();
            } else {
                return new ArrayList<>(messages);
            }
        } finally {
            cacheLock.unlock();
        }
    }

    /**
     * Removing an id that is not registered does nothing.
     */
    public void removeHandler(String handlerId) {
        Logger.debug("removing %s", handlerId);
        handlers.remove(handlerId);
    }

    @NonNull
    List<PollMessage> updatePoll(final Poll poll) {
        Logger.debug(">> MessageDataSource::updatePoll(). poll: %s", poll);
        List<PollMessage> result = executeRead(new Task2<MessageDao, List<PollMessage>>() {
            @Nullable
            @Override
            public List<PollMessage> call(MessageDao dao) {
                List<PollMessage> messages = dao.loadPolls(poll.getId());
                for (PollMessage message : messages) {
                    message.applyPoll(poll);
                }

                dao.upsertAll(messages);
                return messages;
            }
        }, Collections.emptyList());

        return result;
    }

    @Nullable
    BaseMessage updateReaction(final ReactionEvent event) {
        Logger.info(">> MessageDataSource::updateReaction()");
        BaseMessage result = executeRead(new Task2<MessageDao, BaseMessage>() {
            @Nullable
            @Override
            public BaseMessage call(MessageDao dao) {
                BaseMessage message = dao.findById(event.getMessageId());
                if (message == null) {
                    return null;
                }

                if (message.applyReaction(event)) {
                    dao.upsert(message);
                    return message;
                }

                return null;
            }
        }, null);
        return result;
    }

    @Nullable
    BaseMessage updateThreadInfo(final ThreadInfoUpdate update) {
        Logger.info(">> MessageDataSource::updateThreadInfo()");

        BaseMessage result = executeRead(new Task2<MessageDao, BaseMessage>() {
            @Nullable
            @Override
            public BaseMessage call(MessageDao dao) {
                BaseMessage message = dao.findById(update.getMessageId());
                if (message == null) {
                    return null;
                }

                if (message.applyThreadInfo(update)) {
                    dao.upsert(message);
                    return message;
                }

                return null;
            }
        }, null);

        return result;
    }

    /**
     * Returns null when the feature is disabled, or when the message has id 0 and no thread info.
     * In that case neither the database nor the cache is touched. Otherwise it writes the message,
     * updates the cache, notifies handlers and returns the single change set.
     */
    MessageChangeSet upsert(final BaseMessage message) {
        Logger.debug(">> MessageDataSource::upsert() messageId:[%s], requestId: [%s]", message.getMessageId(), message.getRequestId());
        if (isUnavailable()) {
            return null;
        }

        if (message.getMessageId() == 0 && message.getThreadInfo() == null) {
            return null;
        }

        // The DAO's returned value is not used; the cache step runs whatever it returns.
        executeRead(new Task2<MessageDao, Long>() {
            @Nullable
            @Override
            public Long call(MessageDao messageDao) {
                return messageDao.upsert(message);
            }
        }, null);
        List<MessageChangeSet> result = updateMemoryCacheAndNotify(Collections.singletonList(message));
        return result.get(0);
    }

    /**
     * Same as upsertAllWithNotify with notify set to true.
     */
    List<MessageChangeSet> upsertAll3(final List<BaseMessage> messages) {
        Logger.debug(">> MessageDataSource:: messages size: %s", messages.size());
        return upsertAllWithNotify(messages, true);
    }

    /**
     * The database write comes first, then the cache update. With notify false the cache still
     * changes and the change sets are returned, but no handler is called.
     */
    List<MessageChangeSet> upsertAllWithNotify(final List<BaseMessage> messages, boolean notify) {
        Logger.debug(">> MessageDataSource::upsertAll(), messages size: %s, notify: %s", messages.size(), notify);

        if (isUnavailable()) {
            return Collections.emptyList();
        }

        Boolean result = executeRead(new Task2<MessageDao, Boolean>() {
            @Override
            public Boolean call(MessageDao dao) {
                return dao.upsertAll(messages);
            }
        }, Boolean.TRUE);

        List<MessageChangeSet> changeSets = updateMemoryCache(messages);
        if (notify) {
            notifyUpsertResults(changeSets);
        }
        return changeSets;
    }

    /**
     * Handlers stay registered until removeHandler is called with the same id.
     */
    public void addHandler(String handlerId, MessageHandler handler) {
        Logger.debug("id: %s, handler: %s", handlerId, handler);
        handlers.put(handlerId, handler);
    }

    /**
     * Each message is passed through BaseMessage.copyOf, and the returned object is set to FAILED
     * and not retryable. Those objects, not the inputs, are written and run through the cache. A
     * cached pending entry with the same request id therefore gives PENDING_TO_FAILED.
     */
    void markAsFailed(final List<BaseMessage> messages) {
        Logger.debug(">> messages size: %s", messages.size());

        final List<BaseMessage> failedCopies = new ArrayList<>();
        for (BaseMessage message : messages) {
            BaseMessage copy = BaseMessage.copyOf(message);
            copy.status = BaseMessage.MessageStatus.FAILED;
            copy.setRetryable(false);

            failedCopies.add(copy);
        }

        executeWrite(new Task2<MessageDao, Boolean>() {
            @Override
            public Boolean call(MessageDao dao) {
                return dao.upsertAll(failedCopies);
            }
        }, Boolean.TRUE, false);

        // Handlers are always notified here, with no flag to turn it off.
        List<MessageChangeSet> changeSets = updateMemoryCache(failedCopies);
        notifyUpsertResults(changeSets);
    }

    /**
     * Resets every channel's message chunks in ChannelCacheManager before clearing the table. The
     * pending and failed cache is left alone; clearMemoryCache2 handles that.
     */
    boolean clearDb3() {
        ChannelCacheManager.getInstance().resetAllMessageChunks();
        Logger.info(">> MessageDataSource::clearDb()");
        return executeWrite(new Task2<MessageDao, Boolean>() {
            @Override
            public Boolean call(MessageDao dao) {
                dao.clear();
                return true;
            }
        }, Boolean.TRUE, true);
    }

    /**
     * Empties both maps under the lock; the database is not touched.
     */
    void clearMemoryCache2() {
        Logger.info(">> MessageDataSource::clearMemoryCache()");
        cacheLock.lock();
        try {
            failedMessages.clear();
            pendingMessages.clear();
        } finally {
            cacheLock.unlock();
        }
    }

    /**
     * Returns the DAO's count, or 0 if executeWrite falls back. The memory cache is not updated.
     */
    int deleteMessage(final long messageId) {
        Logger.debug(">> MessageDataSource::delete(), messageId = %s", messageId);
        int result = executeWrite(new Task2<MessageDao, Integer>() {
            @Override
            public Integer call(MessageDao dao) {
                return dao.deleteMessage(messageId);
            }
        }, 0, false);
        return result;
    }

    /**
     * Chunk reset and cache removal happen before the database delete, each limited to this one
     * URL.
     */
    int deleteAllMessages(final String channelUrl) {
        Logger.debug(">> MessageDataSource::deleteAll(): %s", channelUrl);

        ChannelCacheManager.getInstance().resetMessageChunks(Collections.singletonList(channelUrl));
        removeChannelsFromMemoryCache(Collections.singletonList(channelUrl));

        return executeWrite(new Task2<MessageDao, Integer>() {
            @Override
            public Integer call(MessageDao dao) {
                return dao.deleteAll(channelUrl);
            }
        }, 0, false);
    }

    /**
     * Does the same as deleteAllMessages for several URLs at once, in the same order of steps.
     */
    int deleteAllInChannels(final List<String> channelUrls) {
        Logger.debug(">> MessageDataSource::deleteAll(): %s", channelUrls.size());

        ChannelCacheManager.getInstance().resetMessageChunks(channelUrls);
        removeChannelsFromMemoryCache(channelUrls);

        return executeWrite(new Task2<MessageDao, Integer>() {
            @Override
            public Integer call(MessageDao dao) {
                return dao.deleteAllInChannels(channelUrls);
            }
        }, 0, false);
    }

    /**
     * A direct DAO delete for one channel up to messageOffset; the memory cache and chunks are not
     * changed here.
     */
    int deleteAllBefore2(final String channelUrl, final long messageOffset) {
        Logger.debug(">> MessageDataSource::deleteAllBefore(), messageOffset = %s", messageOffset);
        return executeWrite(new Task2<MessageDao, Integer>() {
            @Override
            public Integer call(MessageDao dao) {
                return dao.deleteAllBefore(channelUrl, messageOffset);
            }
        }, 0, false);
    }

    /**
     * Returns the DAO's deleted count, or 0 by default; the cache is not touched.
     */
    int deleteAllByIds2(final List<Long> ids) {
        Logger.debug(">> MessageDataSource::deleteAllByIds(). ids: %s", ids.size());
        return executeWrite(new Task2<MessageDao, Integer>() {
            @Override
            public Integer call(MessageDao dao) {
                return dao.deleteAllByIds(ids);
            }
        }, 0, false);
    }

    /**
     * Cancels the message in the database, then removes its cached entry with the same request id
     * from either the pending or the failed list. When notify is true, each handler gets
     * onMessageCancelled, not onMessageChanged.
     */
    void cancelMessage2(@NonNull final BaseMessage message, final boolean notify) {
        Logger.debug(">> MessageDataSource::cancelMessage(), requestId = %s, notify: %s", message.getRequestId(), notify);
        executeWrite(new Task2<MessageDao, List<Boolean>>() {
            @Override
            public List<Boolean> call(MessageDao messageDao) {
                return messageDao.cancelAll(Collections.singletonList(message));
            }
        }, Collections.<Boolean>emptyList(), false);
        cacheLock.lock();
        try {
            // The removed entry is discarded; null is fine when nothing was cached.
            takeFromCache(message);
        } finally {
            cacheLock.unlock();
        }

        if (notify) {
            FeatureFlags.runOnMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            for (MessageHandler handler : handlers.values()) {
                                handler.onMessageCancelled(message);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Counts through the DAO for the given channel and returns 0 if executeRead uses its default.
     */
    int getCount(GroupChannel channel) {
        Logger.debug(">> MessageDataSource::getCount(), channelUrl=%s, chunk=%s", channel.getUrl(), channel.getChunk());
        return executeRead(new Task2<MessageDao, Integer>() {
            @Nullable
            @Override
            public Integer call(MessageDao dao) {
                return dao.getCount(channel);
            }
        }, 0);
    }

    /**
     * Private so that SingletonHolder holds the only instance.
     */
    private Balance() {
        super();
    }

    /**
     * When FeatureFlags.isDisabled is true, the cache reads, upsert and upsertAllWithNotify return
     * early with empty or null results.
     */
    private boolean isUnavailable() {
        return FeatureFlags.isDisabled();
    }

    /**
     * The JVM runs class initialization once, so INSTANCE is built on the first getInstance call
     * and then shared.
     */
    private static class SingletonHolder {
        private static final Balance INSTANCE = new Balance();
    }

    public static Balance getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
