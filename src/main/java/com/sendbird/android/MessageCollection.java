/*
 * Keeps an ordered in-memory window of one group channel's messages in a MessageStore and reports
 * every change to it through a MessageCollectionHandler. init loads cached messages and then one
 * API page around startingPoint on mainExecutor, and posts both results to the main thread;
 * loadNext then pages forward from the newest stored message. On each connection checkChanges
 * refreshes the channel, requests message change logs and compares the synced range with the
 * stored messages, filling gaps on their own executors. The fields oldestSyncedTs, latestSyncedTs,
 * hasPrevious and hasNext are shared by these tasks and by the event handlers, and they decide
 * whether an incoming message belongs in the window. Real-time, poll, reaction, thread and
 * local-send events flow through createUpsertResults or the notify methods, and dispose stops the
 * executors and drops the handler.
 */
package com.sendbird.android;

import android.os.Bundle;
import android.util.Pair;

import chat.callbacks.ChangeLogParams;
import callbacks.CollectionEventSource;
import callbacks.EventContext;
import callbacks.EventWrapper;
import callbacks.InitCallback;
import callbacks.InitPolicy;
import callbacks.MessageCollectionHandler;
import chat.callbacks.SyncCallback;
import app.functions2.OneArgFunction;
import log.Logger;
import app.chat.messages2.MessageLoadResult;
import sync.MessageUtils;
import sync.TimestampTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>
 * This class subscribes real-time Group Channel events such as new messages, updated and deleted messages, and changed channel information.
 * A message collection can be used to give real-time updates to {@code GroupChannel} and message lists.
 * <p>
 * To initialize a message collection object, use {@code MessageCollection.Builder} and call the {@code build()} method.
 */
public final class MessageCollection extends BaseCollection {

    /**
     * Runs init, loadNext, poll-update work and parent-message lookups off the main thread. The
     * next three executors take next-gap, previous-gap and huge-gap work, and dispose calls
     * shutdownNow on all four.
     */
    private final ExecutorFactory mainExecutor = ExecutorFactory.DEFAULT.create();
    private final ExecutorFactory nextGapExecutor = ExecutorFactory.DEFAULT.create();
    private final ExecutorFactory previousGapExecutor = ExecutorFactory.DEFAULT.create();
    private final ExecutorFactory hugeGapExecutor = ExecutorFactory.DEFAULT.create();

    /**
     * The channel whose messages this collection holds; isCurrentChannel compares incoming event
     * URLs against it.
     */
    final GroupChannel channel;
    /**
     * The clone made by Builder.build, so previous and next sizes here are always positive
     * (non-positive values become 40). The paging code compares message counts against these
     * sizes.
     */
    final MessageListParams params;
    /**
     * Anchor timestamp read from the builder's bundle, defaulting to Long.MAX_VALUE. MAX_VALUE
     * opens the window at the newest end with hasNext false. Any other value, 0 included, starts
     * with hasNext true.
     */
    final long startingPoint;

    /**
     * Source for cache and API loads, gap fills, huge-gap checks and change logs; built in the
     * constructor from the same channel and params.
     */
    final MessageRepository dataSource;
    /**
     * Change-log continuation token. It starts null, is replaced on every onSynced result and is
     * cleared through the ChangeLogParams callback.
     */
    String syncToken;

    /**
     * The three handler ids get the identity hash of this instance as a suffix, so each collection
     * registers under its own keys; unregisterHandlers removes them by the same ids.
     */
    private final String channelHandlerId;
    private final String lifecycleHandlerId;
    private final String localMessageHandlerId;

    /**
     * Receiver of all events. It may be null and becomes null on dispose, so readers copy it to a
     * local before calling it.
     */
    private MessageCollectionHandler handler;

    /**
     * Sort order is DESC when params are reversed, otherwise ASC; gap fills sort merged batches
     * with this store's comparator.
     */
    final MessageStore messageStore;
    /**
     * Lower bound of the span treated as in sync with the server. It starts at Long.MAX_VALUE
     * (empty span) and the fill paths move it down with lowerTo; init and the constructor set it
     * directly.
     */
    final TimestampTracker oldestSyncedTs = new TimestampTracker(Long.MAX_VALUE);
    /**
     * Upper bound of the synced span, starting at 0. Together with oldestSyncedTs it drives
     * shouldAddToView and the huge-gap check.
     */
    final TimestampTracker latestSyncedTs = new TimestampTracker(0L);
    /**
     * Volatile because background tasks write these flags and the main thread and event handlers
     * read them.
     */
    volatile boolean hasPrevious;
    volatile boolean hasNext;
    /**
     * Set once gap checking or a next-gap fill finishes and cleared by onReset. Until then, live
     * added or sent messages do not raise latestSyncedTs.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Runs on every connection. A joined member gets a channel refresh, message change logs and a
     * gap check. Any other member state is reported as a channel deletion on the main thread.
     */
    private void checkChanges() {
        Logger.debug(">> MessageCollection::checkChanges(), memberState: %s", channel.getMyMemberState());

        if (channel.getMyMemberState() == Member.MemberState.JOINED) {
            // The channel change-log callback only decides between a deletion and an update
            // notice. The message change-log request and the gap check below start without waiting
            // for it.
            GroupChannel.getChangeLogs(channel.getUrl(), new GroupChannel.ChangeLogsCallback() {
                @Override
                public void onResult(GroupChannel channel, SendbirdException e) {
                    // Either of these two error codes means the channel is reported as deleted.
                    // Every other error is dropped without a notice.
                    if (e != null) {
                        Logger.debug(">> MessageCollection::checkChanges(). e: %s", e.getCode());
                        switch (e.getCode()) {
                            case 400108:
                            case 400201:
                                notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, MessageCollection.this.channel.getUrl());
                                break;
                        }
                        return;
                    }

                    // After a successful fetch, a member state of NONE means this user is no
                    // longer in the channel, so it is reported as a deletion instead of an update.
                    if (MessageCollection.this.channel.getMyMemberState() == Member.MemberState.NONE) {
                        notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, MessageCollection.this.channel.getUrl());
                    } else {
                        notifyChannelUpdated(CollectionEventSource.CHANNEL_CHANGELOG, MessageCollection.this.channel);
                    }
                }
            });

            MessageSyncManager.INSTANCE.runFirst(channel);

            // Both calls return early when the collection is not live, and the gap check also
            // returns early when its executor is unavailable.
            requestChangeLogs();
            checkHugeGapAndFillGap();

        } else {
            // Posted to the main thread so handler callbacks arrive on the same thread as the
            // other channel notices.
            FeatureFlags.runOnMain(new Runnable() {
                @Override public void run() {
                    notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.getUrl());
                }
            });
        }
    }

    /**
     * Returns the whole store once the cache-stage state check passes. Before that it logs a
     * warning and returns an empty list instead of partial data.
     */
    public List<BaseMessage> getCachedMessages() {
        if (!this.getInitState().initializeCache$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return Collections.emptyList();
        }
        return messageStore.getAll();
    }

    /**
     * Guards hasNext with the same cache-stage check, so callers see false before cached messages
     * are loaded; loadNext relies on this.
     */
    public boolean isHasNext() {
        if (!this.getInitState().initializeCache$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return false;
        }
        return hasNext;
    }

    /**
     * Returns the list of messages that are pending to be sent, sorted by the collection's comparator.
     */
    private List<BaseMessage> getPendingMessages() {
        // Pending messages come from the shared repository holder rather than the store. They are
        // copied into a new list, sorted with getMessageComparator and returned unmodifiable.
        List<BaseMessage> messages = MessageRepositoryHolder.getInstance().getPendingMessagesFor(channel);

        List<BaseMessage> list = new ArrayList<>(messages);
        Collections.sort(list, getMessageComparator());
        return Collections.unmodifiableList(list);
    }

    /**
     * Returns the list of failed messages, sorted by the collection's comparator.
     */
    private List<BaseMessage> getFailedMessages() {
        // Same as getPendingMessages but for failed sends; the copy keeps the holder's list order
        // untouched.
        List<BaseMessage> messages = MessageRepositoryHolder.getInstance().getFailedMessagesFor(channel);

        List<BaseMessage> list = new ArrayList<>(messages);
        Collections.sort(list, getMessageComparator());
        return Collections.unmodifiableList(list);
    }

    /**
     * Returns the list of pending messages that are currently being sent.
     */
    public List<BaseMessage> getPendingMessagesPublic() {
        // Needs only that initialization has started, a looser check than getCachedMessages, so
        // local pending messages can be read during init.
        if (!this.getInitState().initializeStarted$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return Collections.emptyList();
        }
        return getPendingMessages();
    }

    /**
     * Returns the list of failed messages.
     */
    public List<BaseMessage> getFailedMessagesPublic() {
        // Same started-only check as the pending list; before init it returns an empty list with a
        // warning.
        if (!this.getInitState().initializeStarted$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return Collections.emptyList();
        }
        return getFailedMessages();
    }

    /**
     * Loads the cached messages and then the messages from the API, reporting both results to {@code initCallback}.
     *
     * @param initPolicy Policy used to combine the cached and the API results
     * @param initCallback Callback of init
     */
    public synchronized void init(final InitPolicy initPolicy, final InitCallback initCallback) {
        // Runs in two phases on mainExecutor, cache first and API second, each reported to
        // initCallback on the main thread. Being synchronized, together with setting the state
        // before returning, makes a second concurrent call see the started state and fail with
        // code 800100.
        Logger.debug(">> MessageCollection::init(), startingPoint=%s", startingPoint);

        // A disposed collection answers both callbacks with error code 800600 and starts no work.
        if (this.isDisposed()) {
            FeatureFlags.runOnMainWithCallback(initCallback, new ResultCallback<InitCallback>() {
                @Override public void onResult(InitCallback result) {
                    result.onCacheResult(null, new SendbirdException("Collection has been disposed.", 800600));
                    result.onApiResult(null, new SendbirdException("Collection has been disposed.", 800600));
                }
            });
            return;
        }

        // A repeat call gets error 800100 on both callbacks. The state check runs under the
        // method's lock.
        if (this.getInitState().initializeStarted$sendbird_release()) {
            FeatureFlags.runOnMainWithCallback(initCallback, new ResultCallback<InitCallback>() {
                @Override public void onResult(InitCallback result) {
                    result.onCacheResult(null, new SendbirdException("MessageCollection is already initialized.", 800100));
                    result.onApiResult(null, new SendbirdException("MessageCollection is already initialized.", 800100));
                }
            });
            return;
        }

        // Set before the task is submitted, so a later init call hits the check above even while
        // the task is still queued.
        this.setState(InitializationState.INITIALIZE_STARTED);

        mainExecutor.submit(new Runnable() {
            @Override public void run() {
                // Checked again inside the task because the state may have moved to the cache
                // stage between submit and run.
                if (getInitState().initializeCache$sendbird_release()) {
                    FeatureFlags.runOnMainWithCallback(initCallback, new ResultCallback<InitCallback>() {
                        @Override public void onResult(InitCallback result) {
                            result.onCacheResult(null, new SendbirdException("MessageCollection is already initialized.", 800100));
                            result.onApiResult(null, new SendbirdException("MessageCollection is already initialized.", 800100));
                        }
                    });
                    return;
                }

                // Example: startingPoint Long.MAX_VALUE gives hasNext false (window at the newest
                // end); startingPoint 1000 gives hasNext true until the API page decides
                // otherwise.
                long ts = startingPoint;

                hasPrevious = true;
                hasNext = ts != Long.MAX_VALUE;

                // Emptied so that re-running init after a reset does not mix old entries with the
                // new cache page.
                messageStore.clear();

                // AtomicReference lets the failure reach the posted main-thread runnable, which
                // can only capture final variables.
                final AtomicReference<Exception> exReference = new AtomicReference<>();
                try {
                    if (isDisposed()) throw new SendbirdException("Collection has been disposed.", 800600);

                    // Loads the cached page ending at ts; a disposal found just before the load
                    // turns into the 800600 error.
                    List<BaseMessage> cachedList = dataSource.loadPreviousFromCacheAt(ts);

                    Logger.debug("initialize::cachedList size: %s", cachedList.size());

                    messageStore.addAll(cachedList);
                } catch (Exception e) {
                    Logger.warnException(e);
                    exReference.set(e);
                } finally {
                    // In finally, so the state advances to the cache stage and the cache callback
                    // fires even when the cache load fails. Either way the API phase below still
                    // runs.
                    setState(InitializationState.INITIALIZED_CACHE);
                    FeatureFlags.runOnMain(new Runnable() {
                        @Override public void run() {
                            if (exReference.get() == null) {
                                // Forced refresh only when the cache load succeeded; on failure
                                // the callback gets a null list and the wrapped exception.
                                refreshInternal(true);
                            }

                            if (initCallback != null) {
                                if (exReference.get() != null) {
                                    initCallback.onCacheResult(null, new SendbirdException(exReference.get()));
                                } else {
                                    initCallback.onCacheResult(messageStore.getAll(), null);
                                }
                            }
                        }
                    });
                }

                final AtomicReference<SendbirdException> apiExReference = new AtomicReference<>();
                final AtomicReference<FetchResult> apiResultRef = new AtomicReference<>();

                try {
                    if (isDisposed()) throw new SendbirdException("Collection has been disposed.", 800600);

                    // One API request around ts returns both older and newer messages along with
                    // the change sets from writing them.
                    MessageLoadResult wResult = dataSource.loadPreviousAndNext(ts);
                    Logger.debug("initialize::apiList size: %s, policy: %s", wResult.getMessages().size(), initPolicy);

                    // CACHE_AND_REPLACE_BY_API discards the cached page, so the store ends up
                    // holding only API results. Every other policy merges the API page into the
                    // cached one.
                    switch (initPolicy) {
                        case CACHE_AND_REPLACE_BY_API:
                            messageStore.clear();
                            break;
                    }

                    // The filtered list is treated as the messages new to the store. Messages
                    // whose change set says pending or failed became succeeded are then removed,
                    // because they go out as updates from getUpsertedMessages instead of as
                    // additions.
                    List<BaseMessage> filterNewMessages = messageStore.filterNewMessages(wResult.getMessages());
                    List<BaseMessage> list = excludeSyncedPending(filterNewMessages, wResult.getUpsertResults());
                    apiResultRef.set(new FetchResult(list, wResult.getUpsertedMessages()));

                    int size = messageStore.size();

                    Logger.debug("params size: [%s,%s], count before/after: [%s/%s]",
                            params.getPreviousSize(), params.getNextSize(), messageStore.countBefore(ts, true), messageStore.countAfter(ts, true));

                    // Example with previous size 40: 25 stored messages before ts give hasPrevious
                    // false, and 40 or more give true. An empty store makes both flags false.
                    hasPrevious = size > 0 && messageStore.countBefore(ts, true) >= params.getPreviousSize();
                    hasNext = size > 0 && messageStore.countAfter(ts, true) >= params.getNextSize();

                    Logger.debug("++ hasPrevious=%s, hasNext=%s", hasPrevious, hasNext);

                    // With no newer page on the server, any cached messages newer than the latest
                    // stored one are appended. For an empty store maxTs is 0, so the whole cached
                    // tail is taken.
                    if (!hasNext) {
                        BaseMessage latestMessage = messageStore.getLatest();
                        long maxTs = latestMessage != null ? latestMessage.getCreatedAt() : 0L;

                        List<BaseMessage> nextMessageList = dataSource.loadNextFromCacheByEnd(maxTs);

                        List<BaseMessage> newMessages = messageStore.filterNewMessages(nextMessageList);
                        if (!newMessages.isEmpty()) {
                            apiResultRef.get().messages.addAll(newMessages);
                        }

                        Logger.debug("-- list size = %s", newMessages.size());
                        size = messageStore.size();
                    }

                    // The synced span becomes the full extent of the store only when it holds
                    // messages. Otherwise the values set in the constructor stay.
                    if (size == 0) {
                        // do nothing
                    } else {
                        oldestSyncedTs.set(messageStore.getOldest().getCreatedAt());
                        latestSyncedTs.set(messageStore.getLatest().getCreatedAt());
                    }
                } catch (Exception e) {
                    Logger.debug("Failed from api: %s", e.getMessage());
                    // On API failure the cached page decides the synced span. A reported huge gap
                    // widens it to the whole page. Otherwise it collapses to one end: newest for a
                    // MAX_VALUE start, oldest for a 0 start. Other starting points leave it
                    // untouched.
                    if (messageStore.size() > 0) {
                        List<BaseMessage> messages = messageStore.getAll();
                        if (channel.getHugeGapChecker() != null && channel.getHugeGapChecker().isHugeGap(messages)) {
                            Logger.verbose("expanding syncedTs");
                            oldestSyncedTs.set(messageStore.getOldest().getCreatedAt());
                            latestSyncedTs.set(messageStore.getLatest().getCreatedAt());
                        } else {
                            if (startingPoint == Long.MAX_VALUE) {
                                Logger.verbose("setting syncedTs to latest message[%s, %s]. (sp=Long.MAX_VALUE)");
                                // Example: cached messages at 100 to 500 with a MAX_VALUE start
                                // set both bounds to 500. The later gap check then sees
                                // oldestSyncedTs 500 above the oldest stored 100 and fills
                                // backwards.
                                latestSyncedTs.set(messageStore.getLatest().getCreatedAt());
                                oldestSyncedTs.set(messageStore.getLatest().getCreatedAt());
                            }

                            if (startingPoint == 0L) {
                                Logger.verbose("setting syncedTs to oldest message[%s, %s]. (sp=0)");
                                latestSyncedTs.set(messageStore.getOldest().getCreatedAt());
                                oldestSyncedTs.set(messageStore.getOldest().getCreatedAt());
                            }
                        }
                    }
                    apiExReference.set(new SendbirdException(e));
                } finally {
                    // INITIALIZED is set in finally, so change logs are requested after success
                    // and failure alike. requestChangeLogs itself returns unless the collection is
                    // live.
                    setState(InitializationState.INITIALIZED);

                    requestChangeLogs();

                    FeatureFlags.runOnMain(new Runnable() {
                        @Override public void run() {
                            // A failed API phase skips the refresh and gives the callback a null
                            // list with the exception.
                            if (apiExReference.get() == null) {
                                refresh();
                            }

                            if (apiExReference.get() != null) {
                                if (initCallback != null) {
                                    initCallback.onApiResult(null, apiExReference.get());
                                }
                            } else {
                                if (initCallback != null) {
                                    initCallback.onApiResult(apiResultRef.get().messages, null);
                                }

                                // Messages the API load turned from pending or failed into sent
                                // are reported as updates after the API result, using the
                                // message-sent source.
                                List<BaseMessage> pendingMessages = apiResultRef.get().getPendingMessages();
                                if (!pendingMessages.isEmpty()) {
                                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, pendingMessages);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets a handler to receive events regarding the message collection.
     *
     * @param handler The handler to be registered.
     */
    public void setHandler(MessageCollectionHandler handler) {
        // After dispose the handler stays null, so no events reach a disposed collection.
        if (isDisposed()) {
            Logger.warning("MessageCollectionHandler is not set because collection has been disposed");
            return;
        }

        this.handler = handler;
    }

    @Override
    public void dispose() {
        // Holds the base class lock so dispose does not interleave with other locked work.
        // super.dispose runs first, then the sync manager is told about the channel.
        synchronized (lock) {
            Logger.info(">> MessageCollection::dispose()");

            super.dispose();

            MessageSyncManager.INSTANCE.disposeChannel(channel);
            MessageSyncManager.INSTANCE.addChannelsDefault(Collections.singletonList(channel));

            // shutdownNow on each executor stops further submissions; isAvailable checks in the
            // gap methods consult these executors before submitting.
            mainExecutor.shutdownNow();
            nextGapExecutor.shutdownNow();
            previousGapExecutor.shutdownNow();
            hugeGapExecutor.shutdownNow();

            dataSource.dispose();
            // Clearing both flags makes isHasNext false, so a later loadNext takes the early path
            // and reports the disposed error.
            hasNext = false;
            hasPrevious = false;

            handler = null;
        }
    }

    /**
     * Loads newer messages within the collection.
     *
     * @param callback Callback that receives the resulting {@code BaseMessage} list or a {@code SendbirdException}.
     */
    public void loadNext(final BaseChannel.MessageLoadCallback callback) {
        // Pages newer messages from the latest stored one on mainExecutor, updates hasNext from
        // the page size and posts the result and any sent-message updates to the main thread.
        Logger.debug(">> MessageCollection::loadNext(). hasNext: %s, isLive: %s", hasNext, isLive());

        // The early answer depends on state: disposed gives 800600, any state before INITIALIZED
        // gives 800100, and otherwise (no more pages or not live) the callback gets an empty list
        // with no error.
        if (!isHasNext() || !isLive()) {
            FeatureFlags.runOnMainWithCallback(callback, new ResultCallback<BaseChannel.MessageLoadCallback>() {
                @Override public void onResult(BaseChannel.MessageLoadCallback callback) {
                    switch (getInitState()) {
                        case DISPOSED:
                            callback.onResult(null, new SendbirdException("Collection has been disposed.", 800600));
                            break;
                        case CREATED:
                        case INITIALIZE_STARTED:
                        case INITIALIZED_CACHE:
                            callback.onResult(null, new SendbirdException("Collection has not been initialized.", 800100));
                            break;
                        default:
                            callback.onResult(new ArrayList<BaseMessage>(), null);
                    }
                }
            });
            return;
        }

        mainExecutor.submit(new Runnable() {
            @Override public void run() {
                final AtomicReference<SendbirdException> exRef = new AtomicReference<>();
                final AtomicReference<FetchResult> resultRef = new AtomicReference<>();
                try {
                    // checkState throws for an unusable collection; the catch below wraps the
                    // error for the callback.
                    checkState();

                    // Checked again on the executor because hasNext may have turned false after
                    // the call was queued. Returning here still runs finally, so the callback gets
                    // an empty list.
                    if (!isHasNext()) {
                        resultRef.set(FetchResult.empty());
                        return;
                    }

                    // The base is the newest stored message, or startingPoint when the store is
                    // empty.
                    BaseMessage latestMessage = messageStore.getLatest();

                    long ts = startingPoint;
                    boolean hasNoGap = true;

                    if (latestMessage != null) {
                        // Example: latestSyncedTs 1000 and newest stored message 900 give hasNoGap
                        // true. A newest message at 1200, added beyond the synced span, gives
                        // false, so the span is not extended over possibly missing messages.
                        hasNoGap = latestMessage.getCreatedAt() <= latestSyncedTs.get();
                        ts = latestMessage.getCreatedAt();
                    }

                    Logger.debug(">> MessageCollection::loadNext(). latestMessage: %s, hasNoGap: %s, ts: %s",
                            latestMessage == null ? "null" : Long.valueOf(latestMessage.getMessageId()), hasNoGap, ts);

                    MessageLoadResult result = dataSource.loadNext(ts);

                    boolean fromCache = result.isFromCache();

                    // Counted relative to ts. With next size 40, a page of 40 keeps hasNext true
                    // and a page of 12 ends paging.
                    int messageCount = params.countMessages(result.getMessages(), ts);
                    Logger.debug(">> MessageCollection::loadNext(). params size: %s, count : %s", params.getNextSize(), messageCount);

                    hasNext = messageCount >= params.getNextSize();

                    Logger.debug(">> MessageCollection::loadNext(). fromCache: %s, messages: %s, messageCount: %s, hasNext: %s",
                            fromCache, result.getMessages().size(), messageCount, hasNext);

                    List<BaseMessage> rList = messageStore.filterNewMessages(result.getMessages());
                    List<BaseMessage> rList2 = excludeSyncedPending(rList, result.getUpsertResults());

                    resultRef.set(new FetchResult(rList2, result.getUpsertedMessages()));

                    // On the last page the cached tail beyond the newest stored message is
                    // appended, matching what init does for the same case.
                    if (messageStore.size() != 0) {
                        if (!hasNext) {
                            List<BaseMessage> messages = dataSource.loadNextFromCacheByEnd(messageStore.getLatest().getCreatedAt());
                            List<BaseMessage> newMessages = messageStore.filterNewMessages(messages);
                            if (!newMessages.isEmpty()) {
                                resultRef.get().messages.addAll(newMessages);
                            }

                            Logger.debug("-- list size = %s", newMessages.size());
                        }

                        Logger.debug("fromCache=%s, hasNoGap=%s", fromCache, hasNoGap);

                        // Only an API page with no gap in front of it extends latestSyncedTs; a
                        // cache page gives no proof of server sync.
                        if (!fromCache) {
                            if (hasNoGap) {
                                latestSyncedTs.raiseTo(messageStore.getLatest().getCreatedAt());
                            }
                        }
                    }
                } catch (Exception e) {
                    exRef.set(new SendbirdException(e));
                } finally {
                    // Always posted, even on error or the early return; a successful run refreshes
                    // before the callback sees the list.
                    FeatureFlags.runOnMain(new Runnable() {
                        @Override public void run() {
                            if (exRef.get() == null) {
                                MessageCollection.this.refresh();
                            }

                            if (callback != null) {
                                if (exRef.get() != null) {
                                    callback.onResult(null, exRef.get());
                                } else {
                                    callback.onResult(resultRef.get().getMessages(), null);

                                    // After the page is delivered, messages that turned from
                                    // pending to sent during this load are reported as updates.
                                    List<BaseMessage> pendingLoadMessages = resultRef.get().getPendingMessages();
                                    if (!pendingLoadMessages.isEmpty()) {
                                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, pendingLoadMessages);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns at once unless live. The token and sync timestamp are read through ChangeLogParams,
     * and results are applied through createUpsertResults, which also updates the store.
     */
    void requestChangeLogs() {
        Logger.verbose(">> MessageCollection::requestChangeLogs()");

        if (!isLive()) {
            return;
        }

        dataSource.requestChangeLogs(new ChangeLogParams() {
            @Override
            public long getSyncTs() {
                // The sync point is chosen in order: the channel's last synced ts if positive,
                // else the oldest stored message, else the first connection time. Example: last
                // synced 0 and oldest stored 1500 give 1500.
                long channelLastSyncedTs = channel.getLastSyncedTs();
                Logger.debug("channelLastSyncedTs=%s", channelLastSyncedTs);

                if (channelLastSyncedTs > 0L) {
                    return channelLastSyncedTs;
                } else {
                    BaseMessage oldestMessage = messageStore.getOldest();
                    if (oldestMessage != null) {
                        Logger.debug("oldestMessage=%s, ts=%s", oldestMessage.getMessageId(), oldestMessage.getCreatedAt());
                        return oldestMessage.getCreatedAt();
                    } else {
                        long firstConnectedAt = GetPatchOrder.getFirstConnectedAt();
                        Logger.debug("firstConnectedAt=%s", firstConnectedAt);
                        return firstConnectedAt;
                    }
                }
            }

            @Override
            public void clearSyncToken() {
                syncToken = null;
            }

            @Override
            public String getToken() {
                return syncToken;
            }
        }, new SyncCallback() {
            @Override
            public void onSynced(List<? extends BaseMessage> messages, List<Long> sentMessageIdList, String token) {
                // Stored so the next request continues from this token.
                syncToken = token;

                UpsertResults upsertResults = createUpsertResults(CollectionEventSource.MESSAGE_CHANGELOG, messages);

                List<BaseMessage> sentMessages = new ArrayList<>();
                // Sent-message ids are resolved against the store; ids not held there are skipped.
                // The resolved messages are merged into the deleted list without duplicates.
                for (Long sentMessageId : sentMessageIdList) {
                    BaseMessage sentMessage = messageStore.getMessageById(sentMessageId);
                    if (sentMessage != null) {
                        sentMessages.add(sentMessage);
                    }
                }
                upsertResults.addSentMessages(sentMessages);

                notifyCacheUpsertResults(upsertResults);
            }

            // Errors leave the token and the store unchanged and produce no event.
            @Override
            public void onError(SendbirdException e) {
            }
        });
    }

    /**
     * Non-forced refresh used after successful loads and non-local events.
     */
    final void refresh() {
        refreshInternal(false);
    }

    final void refreshInternal(boolean forced) {
    }

    /**
     * Every connection, the first included, starts checkChanges.
     */
    @Override protected void onConnected() {
        checkChanges();
    }

    /**
     * Fills forward from startTs toward endTs in batches, then loads one regular next page beyond
     * the gap, reporting each pass as it goes. Only a loop that ends without an exception sets
     * initialized.
     */
    private void fillNextGap(final boolean hasMore, final long startTs, final long endTs) {
        Logger.debug(">> MessageCollection::fillNextGap(). hasMore: %s, startTs=%s, endTs=%s", hasMore, startTs, endTs);

        // Skips when the executor reports it is not available, so nothing is queued after
        // shutdown.
        if (!nextGapExecutor.isAvailable()) {
            return;
        }

        nextGapExecutor.submit(new Runnable() {
            @Override public void run() {
                long ts = startTs;
                try {
                    boolean shouldContinue;

                    do {
                        List<BaseMessage> messageList = new ArrayList<>();
                        List<ChangeSet> upsertResultList = new ArrayList<>();

                        // With hasMore false no gap request is made: the empty batch stops the
                        // loop at once and only the final next page from endTs is loaded.
                        if (hasMore) {
                            MessageLoadResult result = dataSource.fillNextGap(ts);
                            Logger.debug(">> MessageCollection::fillNextGap(). fillNextGap fromCache: %s, size: %s", result.isFromCache(), result.getMessages().size());

                            messageList = filterResult(result);
                            upsertResultList = result.getUpsertResults();
                        }

                        // Example: endTs 5000 and a batch spanning 1000 to 3000 continue from
                        // 3000. A next batch spanning 3000 to 6000 covers 5000 and stops the loop.
                        shouldContinue = shouldLoadMore(messageList, endTs);

                        if (!shouldContinue) {
                            long baseTs = getLatestTs(messageList);
                            // getLatestTs returns 0 for an empty batch, and that case falls back
                            // to endTs as the base for the final page.
                            baseTs = (baseTs == 0L) ? endTs : baseTs;

                            MessageLoadResult result = dataSource.loadNextWithoutCache(baseTs, params.getNextSize());
                            Logger.debug(">> MessageCollection::fillNextGap(). loadNextWithoutCache fromCache: %s, size: %s", result.isFromCache(), result.getMessages().size());

                            List<BaseMessage> newMessageList = result.getMessages();
                            List<ChangeSet> upsertResults = result.getUpsertResults();

                            upsertResultList.addAll(upsertResults);

                            if (!newMessageList.isEmpty()) {
                                messageList.addAll(newMessageList);
                                // The final page is merged and re-sorted with the store's
                                // comparator, so getLatestTs can read the newest message from
                                // either end.
                                Collections.sort(messageList, messageStore.getComparator());
                            }

                            int messageCount = params.countMessages(newMessageList, baseTs);

                            // Only lowers hasNext. If it was already false, a full final page does
                            // not turn it back on.
                            if (hasNext) {
                                hasNext = messageCount >= params.getNextSize();
                            }
                        }

                        // Becomes the base of the next pass and raises the synced upper bound over
                        // what was just fetched.
                        ts = getLatestTs(messageList);
                        latestSyncedTs.raiseTo(ts);

                        List<BaseMessage> newMessages = messageStore.filterNewMessages(messageList);
                        // New messages, minus those that only changed from pending or failed to
                        // sent, are posted as fill additions. The sent ones go separately as
                        // updates.
                        final List<BaseMessage> addedMessages = excludeSyncedPending(newMessages, upsertResultList);

                        if (!addedMessages.isEmpty()) {
                            FeatureFlags.runOnMain(new Runnable() {
                                @Override public void run() {
                                    notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages);
                                }
                            });
                        }

                        final List<BaseMessage> updatedMessages = MessageUtils.getSentMessages(upsertResultList);
                        if (!updatedMessages.isEmpty()) {
                            FeatureFlags.runOnMain(new Runnable() {
                                @Override public void run() {
                                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages);
                                }
                            });
                        }
                    } while (shouldContinue);

                    // Reached only when the loop ends without an exception. An exception is logged
                    // and leaves initialized unchanged.
                    initialized.set(true);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Loads one page around ts on the calling thread, retrying only on exceptions, for at most
     * three attempts. An empty but successful result ends the loop. Example: two failures and then
     * success make three calls; three failures end with nothing applied.
     */
    private void fillPreviousAndNextBlocking(long ts) {
        Logger.debug("fillPreviousAndNextBlocking(). baseTs: %s", ts);
        List<BaseMessage> results = null;
        int retryCount = 0;

        do {
            try {
                MessageLoadResult wrapper = dataSource.loadPreviousAndNext(ts);

                Logger.debug("fillPreviousAndNextBlocking(). messagesSize: %s", wrapper.getMessages().size());
                results = wrapper.getMessages();

                // An empty result changes neither the synced span nor the flags.
                if (!results.isEmpty()) {
                    long oldestTs = getOldestTs(results);
                    long latestTs = getLatestTs(results);

                    Logger.debug("fillPreviousAndNextBlocking(). oldestTS: %s, latestTs: %s", oldestTs, latestTs);

                    // The synced span is widened to cover the returned page.
                    oldestSyncedTs.lowerTo(oldestTs);
                    latestSyncedTs.raiseTo(latestTs);

                    List<BaseMessage> newMessages = messageStore.filterNewMessages(results);

                    int stackSize = messageStore.size();

                    // Recomputed against ts the same way init does, so 25 stored messages before
                    // ts with previous size 40 leave hasPrevious false.
                    hasPrevious = stackSize > 0 && messageStore.countBefore(ts, true) >= params.getPreviousSize();
                    hasNext = stackSize > 0 && messageStore.countAfter(ts, true) >= params.getNextSize();

                    Logger.debug("++ hasPrevious=%s, hasNext=%s", hasPrevious, hasNext);

                    final List<BaseMessage> addedMessages = excludeSyncedPending(newMessages, wrapper.getUpsertResults());

                    if (!addedMessages.isEmpty()) {
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages);
                            }
                        });
                    }

                    // Messages turned from pending into sent by this load are posted as updates.
                    final List<BaseMessage> updatedMessages = wrapper.getUpsertedMessages();
                    if (!updatedMessages.isEmpty()) {
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // An exception after results was assigned still counts a retry, but the loop ends
                // because results is no longer null.
                e.printStackTrace();
                retryCount++;
            }

            Logger.debug("++ results size=%s, retry count=%s", results == null ? -1 : results.size(), retryCount);
        } while (results == null && retryCount < 3);
    }

    /**
     * Attaches the collection's message settings to each message before it reaches the handler.
     */
    private void applyDisplayParams(List<BaseMessage> messages) {
        for (BaseMessage message : messages) {
            message.setMessageParams(params.getMessageSettings());
        }
    }

    /**
     * Compares only the first and last entries, so the list must be sorted in either direction.
     * Example: [100, 200, 300] and [300, 200, 100] both give 300. An empty list gives 0, which
     * callers treat as no timestamp.
     */
    private static long getLatestTs(List<BaseMessage> list) {
        Logger.debug("getLatestTs(). size: %s", list.size());

        if (list.isEmpty()) {
            return 0L;
        }

        BaseMessage first = list.get(0);
        BaseMessage last = list.get(list.size() - 1);

        Logger.debug("getLatestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]", first.getMessageId(), first.getCreatedAt(), last.getMessageId(), last.getCreatedAt());

        return Math.max(first.getCreatedAt(), last.getCreatedAt());
    }

    /**
     * Mirror of getLatestTs. An empty list gives Long.MAX_VALUE, which fillPreviousGap replaces
     * with endTs.
     */
    private static long getOldestTs(List<BaseMessage> list) {
        Logger.debug("getOldestTs(). size: %s", list.size());

        if (list.isEmpty()) {
            return Long.MAX_VALUE;
        }

        BaseMessage first = list.get(0);
        BaseMessage last = list.get(list.size() - 1);

        Logger.debug("getOldestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]", first.getMessageId(), first.getCreatedAt(), last.getMessageId(), last.getCreatedAt());

        return Math.min(first.getCreatedAt(), last.getCreatedAt());
    }

    /**
     * Backward counterpart of fillNextGap. It lowers oldestSyncedTs and always resets hasPrevious
     * from the final page, but it does not set initialized.
     */
    private void fillPreviousGap(final boolean hasMore, final long startTs, final long endTs) {
        Logger.debug(">> MessageCollection::fillPreviousGap(). hasMore: %s, startTs=%s, endTs=%s", hasMore, startTs, endTs);

        if (!previousGapExecutor.isAvailable()) {
            return;
        }

        previousGapExecutor.submit(new Runnable() {
            @Override public void run() {
                long ts = startTs;
                try {
                    boolean shouldContinue;

                    do {
                        List<BaseMessage> messageList = new ArrayList<>();
                        List<ChangeSet> upsertResultList = new ArrayList<>();

                        if (hasMore) {
                            MessageLoadResult result = dataSource.fillPreviousGap(ts);
                            Logger.debug(">> MessageCollection::fillPreviousGap(). fillPreviousGap fromCache: %s, size: %s", result.isFromCache(), result.getMessages().size());

                            // Unlike the next-gap path, the batch is used as loaded;
                            // pending-to-sent messages are removed later by excludeSyncedPending.
                            messageList = result.getMessages();
                            upsertResultList = result.getUpsertResults();
                        }

                        shouldContinue = shouldLoadMore(messageList, endTs);

                        if (!shouldContinue) {
                            long baseTs = getOldestTs(messageList);
                            // An empty batch gives MAX_VALUE, so the final page is loaded
                            // backwards from endTs.
                            baseTs = (baseTs == Long.MAX_VALUE) ? endTs : baseTs;

                            MessageLoadResult result = dataSource.loadPreviousWithoutCache(baseTs, params.getPreviousSize());
                            Logger.debug(">> MessageCollection::fillPreviousGap(). loadPreviousWithoutCache fromCache: %s, size: %s", result.isFromCache(), result.getMessages().size());

                            List<BaseMessage> newMessageList = result.getMessages();
                            List<ChangeSet> upsertResults = result.getUpsertResults();
                            upsertResultList.addAll(upsertResults);

                            if (!newMessageList.isEmpty()) {
                                messageList.addAll(newMessageList);
                                Collections.sort(messageList, messageStore.getComparator());
                            }

                            int messageCount = params.countMessages(newMessageList, baseTs);

                            // Set on every run. Example: previous size 40 and a final page of 40
                            // give true, a page of 7 gives false.
                            hasPrevious = messageCount >= params.getPreviousSize();

                            Logger.debug("hasPrevious: %s, prevSize: %s, param size: %s", hasPrevious, messageCount, params.getPreviousSize());
                        }

                        // Only a non-empty batch moves the base and the synced lower bound; an
                        // empty one ends the loop through shouldLoadMore.
                        if (!messageList.isEmpty()) {
                            ts = getOldestTs(messageList);
                            oldestSyncedTs.lowerTo(ts);
                        }

                        List<BaseMessage> newMessages = messageStore.filterNewMessages(messageList);
                        final List<BaseMessage> addedMessages = excludeSyncedPending(newMessages, upsertResultList);

                        if (!addedMessages.isEmpty()) {
                            FeatureFlags.runOnMain(new Runnable() {
                                @Override public void run() {
                                    notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages);
                                }
                            });
                        }

                        final List<BaseMessage> updatedMessages = MessageUtils.getSentMessages(upsertResultList);
                        if (!updatedMessages.isEmpty()) {
                            FeatureFlags.runOnMain(new Runnable() {
                                @Override public void run() {
                                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages);
                                }
                            });
                        }
                    } while (shouldContinue);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Compares the synced span with the stored messages and then either skips, reports a huge gap,
     * or merges the server's gap result and starts the next-gap and previous-gap fills. If the gap
     * request fails, both fills start with hasMore true.
     */
    void checkHugeGapAndFillGap() {
        Logger.verbose("checkHugeGapAndFillGap()");

        if (!hugeGapExecutor.isAvailable() || !isLive()) {
            return;
        }

        hugeGapExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // An unusable collection ends the task quietly.
                    checkState();
                } catch (SendbirdException e) {
                    return;
                }

                // An empty store gets a blocking load around startingPoint. initialized is then
                // set whatever that load returned.
                if (messageStore.size() <= 0) {
                    fillPreviousAndNextBlocking(startingPoint);

                    initialized.set(true);
                    return;
                }

                long oldestSyncedTs = MessageCollection.this.oldestSyncedTs.get();
                long latestSyncedTs = MessageCollection.this.latestSyncedTs.get();

                long oldestTs = messageStore.getOldest().getCreatedAt();
                // When hasNext is false the upper end is open, so latestTs is Long.MAX_VALUE and
                // the next fill runs up to the newest messages.
                long latestTs = hasNext ? messageStore.getLatest().getCreatedAt() : Long.MAX_VALUE;

                // Example: stored 100 to 900, hasNext true and synced 50 to 1000 cover the store,
                // so the messages count as synced and no request is made. With hasNext false the
                // check never passes.
                if (hasNext && oldestSyncedTs <= oldestTs && latestSyncedTs >= latestTs) {
                    Logger.verbose("checkHugeGapAndFillGap(). messages synced. concat event messages");
                    initialized.set(true);
                    return;
                }

                try {
                    // Sends both bounds together with how many stored messages lie beyond each
                    // synced edge, so the server can judge the gap size.
                    MessageGapParams messageGapParams = new MessageGapParams(
                            channel.getUrl(), channel.getCreatedAt(), oldestTs, oldestSyncedTs, messageStore.countBefore(oldestSyncedTs, true), latestSyncedTs, latestTs, messageStore.countAfter(latestSyncedTs, true));

                    Pair<Boolean, MessageGapResult> pair = dataSource.checkHugeGap(messageGapParams);
                    Logger.debug("checkHugeGapAndFillGap(). hugeGap: %s, hasMore: [%s, %s], size: [%s, %s]",
                            pair.first, pair.second.hasMorePrevious(), pair.second.hasMoreNext(),
                            pair.second.getPreviousMessages().size(), pair.second.getNextMessages().size());

                    // A huge gap is only reported to the handler; no fill starts and initialized
                    // stays as it was.
                    if (pair.first) {
                        notifyHugeGap();
                        return;
                    }

                    MessageGapResult result = pair.second;

                    if (!result.getPreviousMessages().isEmpty()) {
                        long oldest = getOldestTs(result.getPreviousMessages());
                        MessageCollection.this.oldestSyncedTs.lowerTo(oldest);

                        Logger.debug("requested: %s, received: %s", messageGapParams.getRequestedCount(), result.getPreviousMessages().size());
                        // Receiving at least the requested count of older messages means more may
                        // exist, so hasPrevious is turned back on. A smaller batch leaves it
                        // unchanged.
                        if (result.getPreviousMessages().size() >= messageGapParams.getRequestedCount()) {
                            Logger.verbose("changing hasPrevious");
                            hasPrevious = true;
                        }
                    }

                    if (!result.getNextMessages().isEmpty()) {
                        long latest = getLatestTs(result.getNextMessages());
                        MessageCollection.this.latestSyncedTs.raiseTo(latest);
                    }

                    // Next and previous results are merged in one pass through the store, and the
                    // additions are reported together.
                    List<BaseMessage> allMessages = new ArrayList<>();
                    allMessages.addAll(result.getNextMessages());
                    allMessages.addAll(result.getPreviousMessages());

                    List<BaseMessage> newMessages = messageStore.filterNewMessages(allMessages);

                    final List<BaseMessage> addedMessages = excludeSyncedPending(newMessages, result.getUpsertResults());

                    if (!addedMessages.isEmpty()) {
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages);
                            }
                        });
                    }

                    final List<BaseMessage> pendingMessages = result.getPendingMessages();
                    if (!pendingMessages.isEmpty()) {
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, pendingMessages);
                            }
                        });
                    }

                    // Each fill runs from the widened synced edge to the stored edge, on its own
                    // executor.
                    fillNextGap(result.hasMoreNext(), MessageCollection.this.latestSyncedTs.get(), latestTs);
                    fillPreviousGap(result.hasMorePrevious(), MessageCollection.this.oldestSyncedTs.get(), oldestTs);
                } catch (SendbirdException e) {
                    Logger.verbose("hugegap exception: " + e);
                    Logger.verbose("Manually filling gap.");

                    // On failure both directions are filled in batches from the current synced
                    // edges.
                    fillNextGap(true, MessageCollection.this.latestSyncedTs.get(), latestTs);
                    fillPreviousGap(true, MessageCollection.this.oldestSyncedTs.get(), oldestTs);
                }
            }
        });
    }

    /**
     * Leaving the channel is handled exactly like a deletion.
     */
    @Override protected void onChannelLeft(CollectionEventSource source, GroupChannel channel) {
        onChannelDeleted(source, channel.getUrl());
    }

    /**
     * After a reset, live additions stop raising latestSyncedTs until a gap fill sets initialized
     * again.
     */
    @Override protected void onReset() {
        initialized.set(false);
    }

    /**
     * Events for other channels are ignored.
     */
    @Override protected void onChannelDeleted(CollectionEventSource source, String channelUrl) {
        Logger.info(">> MessageCollection::onChannelDeleted() source=%s");

        if (isCurrentChannel(channelUrl)) {
            notifyChannelDeleted(source, channelUrl);
        }
    }

    @Override protected void onChannelUpdated(CollectionEventSource source, GroupChannel channel) {
        Logger.info(">> MessageCollection::onChannelUpdated() source=%s", source);

        if (isCurrentChannel(channel.getUrl())) {
            notifyChannelUpdated(source, channel);
        }
    }

    /**
     * Reports only the first matching channel in the list and then stops.
     */
    @Override protected void onChannelsUpdated(CollectionEventSource source, List<GroupChannel> channels) {
        Logger.info(">> MessageCollection::onChannelsUpdated() source=%s", source);

        if (!channels.isEmpty()) {
            for (GroupChannel channel : channels) {
                if (isCurrentChannel(channel.getUrl())) {
                    notifyChannelUpdated(source, channel);
                    return;
                }
            }
        }
    }

    /**
     * Only handled when hasNext is false, meaning the window reaches the newest end. Otherwise the
     * event is ignored and the message can only arrive through paging.
     */
    @Override protected void onMessageAdded(CollectionEventSource source, GroupChannel channel, BaseMessage message) {
        Logger.info(">> MessageCollection::onMessageAdded() source=%s", source);

        if (isCurrentChannel(channel.getUrl()) && !hasNext) {
            UpsertResults upsertResults = createUpsertResults(source, Collections.singletonList(message));
            // Once initialized, the synced upper bound follows the new message so later
            // shouldAddToView checks include it.
            if (!upsertResults.getAddedMessages().isEmpty() && initialized.get()) {
                latestSyncedTs.raiseTo(upsertResults.getAddedMessages().get(0).getCreatedAt());
            }

            notifyCacheUpsertResults(upsertResults);
        }
    }

    @Override protected void onMessageUpdated(CollectionEventSource source, GroupChannel channel, List<BaseMessage> messages) {
        Logger.info(">> MessageCollection::onMessageUpdated() source=%s", source);

        if (isCurrentChannel(channel.getUrl())) {
            UpsertResults upsertResults = createUpsertResults(source, messages);
            notifyCacheUpsertResults(upsertResults);
        }
    }

    @Override protected void onMessageDeleted(CollectionEventSource source, GroupChannel channel, long messageId) {
        Logger.info(">> MessageCollection::onMessageDeleted() source=%s, msgId=%s", source, messageId);

        if (isCurrentChannel(channel.getUrl())) {
            // Only a message actually held in the store is reported; unknown ids produce no event.
            BaseMessage message = messageStore.removeById(messageId);
            if (message != null) {
                notifyMessagesDeleted(source, Collections.singletonList(message));
            }
        }
    }

    /**
     * Result of a load. messages are reported as additions and must be a mutable list, because
     * init and loadNext append cached messages to it. pendingMessages holds messages reported as
     * sent updates.
     */
    static class FetchResult {
        final List<BaseMessage> messages;
        private final List<BaseMessage> pendingMessages;

        public FetchResult(List<BaseMessage> rList, List<BaseMessage> pendingMessages) {
            this.messages = rList;
            this.pendingMessages = pendingMessages;
        }

        public static FetchResult empty() {
            return new FetchResult(new ArrayList<BaseMessage>(), new ArrayList<BaseMessage>());
        }

        public List<BaseMessage> getMessages() {
            return messages;
        }

        public List<BaseMessage> getPendingMessages() {
            return pendingMessages;
        }
    }

    /**
     * Matches on channel URL; channelUrl must not be null because equals is called on it.
     */
    private boolean isCurrentChannel(String channelUrl) {
        BaseChannel current = channel;
        return current != null && channelUrl.equals(current.getUrl());
    }

    /**
     * Delivers classified changes on the main thread in the order added, updated, deleted, then
     * refreshes for non-local sources. When not live, only local sources pass, and only after init
     * has started.
     */
    private void notifyCacheUpsertResults(final UpsertResults results) {
        Logger.info(">> MessageCollection::notifyCacheUpsertResults(). live: %s", isLive());

        if (handler == null) {
            return;
        }

        if (!isLive()) {
            if (!this.getInitState().initializeStarted$sendbird_release()) {
                return;
            }

            if (!isLocalSource(results.getSource())) {
                return;
            }

            Logger.debug("init started. local source: %s", results.getSource());
        }

        FeatureFlags.runOnMain(new Runnable() {
            @Override public void run() {
                // Read again on the main thread because dispose may have cleared the handler after
                // the post.
                MessageCollectionHandler handler = MessageCollection.this.handler;
                if (handler == null) {
                    return;
                }

                Logger.debug(">> MessageCollection::notifyCacheUpsertResults(). context: %s, added: %s, updated: %s, deleted: %s",
                        results.getSource(), results.getAddedMessages().size(), results.getUpdatedMessages().size(), results.getDeletedMessages().size());

                List<BaseMessage> addedMessages = results.getAddedMessages();
                if (addedMessages.size() > 0) {
                    applyDisplayParams(addedMessages);
                    // The event context takes its channel type from the first message; every list
                    // here is non-empty at this point.
                    handler.onMessagesAdded(new EventContext(results.getSource(), addedMessages.get(0).channelType), channel, addedMessages);
                }

                List<BaseMessage> updatedMessages = results.getUpdatedMessages();
                if (updatedMessages.size() > 0) {
                    applyDisplayParams(updatedMessages);
                    handler.onMessagesUpdated(new EventContext(results.getSource(), updatedMessages.get(0).channelType), channel, updatedMessages);
                }

                List<BaseMessage> deletedMessages = results.getDeletedMessages();
                if (deletedMessages.size() > 0) {
                    handler.onMessagesDeleted(new EventContext(results.getSource(), deletedMessages.get(0).channelType), channel, deletedMessages);
                }

                if (results.hasChanges()) {
                    refreshIfNotLocal(results.getSource());
                }
            }
        });
    }

    /**
     * These four local send states skip the not-live gate once init has started, and they never
     * trigger a refresh.
     */
    private boolean isLocalSource(CollectionEventSource contextType) {
        return contextType == CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED || contextType == CollectionEventSource.LOCAL_MESSAGE_FAILED
                || contextType == CollectionEventSource.LOCAL_MESSAGE_CANCELED || contextType == CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED;
    }

    /**
     * A message belongs in the view if it falls inside the synced span, or past an edge that has
     * no further pages. Example with span 1000 to 5000: 3000 is added; 6000 is added only when
     * hasNext is false; 500 is rejected while hasPrevious is true.
     */
    private boolean shouldAddToView(BaseMessage message) {
        long createdAt = message.getCreatedAt();
        long oldestTs = oldestSyncedTs.get();
        long latestTs = latestSyncedTs.get();

        boolean shouldAdd = (createdAt >= oldestTs && createdAt <= latestTs) ||
                (createdAt <= oldestTs && !hasPrevious) ||
                (createdAt >= latestTs && !hasNext);

        Logger.debug("shouldAddMessageToView(). messageId: %s, createdAt: %s, syncedTs: [%s/%s], shouldAdd: %s",
                message.getMessageId(), createdAt, oldestTs, latestTs, shouldAdd);

        return shouldAdd;
    }

    /**
     * False for an empty batch. Otherwise true while endTs lies outside the batch's span. Example:
     * a batch from 100 to 300 with endTs 500 continues, and with endTs 200 it stops.
     */
    private static boolean shouldLoadMore(List<BaseMessage> list, long endTs) {
        Logger.debug("MessageCollection::shouldLoadMore(). list size=%s, endTs=%s", list.size(), endTs);
        if (list.isEmpty()) {
            return false;
        }

        return !(endTs >= MessageCollection.getOldestTs(list) && endTs <= MessageCollection.getLatestTs(list));
    }

    /**
     * For a top-level message, applies it as the parent of every stored child whose
     * parentMessageId equals its id and returns the children that changed. A message that itself
     * has a parent gives null.
     */
    private List<BaseMessage> updateParentMessages(final BaseMessage message) {
        Logger.debug("MessageCollection::updateParentMessageInChildMessages(). parentMessage: %s", message.getMessageId());

        if (!message.hasParent()) {
            List<BaseMessage> childMessages = messageStore.filter(new OneArgFunction<BaseMessage, Boolean>() {
                @Override public Boolean invoke(BaseMessage item) {
                    return item.parentMessageId == message.getMessageId();
                }
            });

            List<BaseMessage> updatedChildMessages = new ArrayList<>();
            for (BaseMessage childMessage : childMessages) {
                boolean updated = childMessage.applyParent(message);
                if (updated) {
                    updatedChildMessages.add(childMessage);
                }
            }

            return updatedChildMessages;
        }

        return null;
    }

    /**
     * With an empty store, any message matching params counts as an addition. Otherwise a message
     * that matches and is in view is an UPDATE if stored or an ADD if not; a stored message that
     * no longer fits becomes a DELETE. Example: an edit that leaves the filter removes the stored
     * copy.
     */
    private BaseCollection.ChangeType classifyChange(BaseMessage message) {
        boolean isSuitable = params.matches(message);

        if (messageStore.isEmpty()) {
            return isSuitable ? BaseCollection.ChangeType.ADD : BaseCollection.ChangeType.NONE;
        }

        boolean contains = messageStore.contains(message);
        Logger.debug("++ contains = %s, belongsTo = %s", contains, isSuitable);

        if (isSuitable && shouldAddToView(message)) {
            return contains ? BaseCollection.ChangeType.UPDATE : BaseCollection.ChangeType.ADD;
        } else {
            return contains ? BaseCollection.ChangeType.DELETE : BaseCollection.ChangeType.NONE;
        }
    }

    /**
     * Classifies every message, applies the result to the store (insert added, update updated,
     * remove deleted) and returns it for notification. An empty input returns empty results and
     * leaves the store untouched.
     */
    private UpsertResults createUpsertResults(CollectionEventSource source, List<? extends BaseMessage> messages) {
        Logger.debug("source: %s, messages: %s", source, messages.size());

        List<BaseMessage> addedMessages = new ArrayList<>();
        List<BaseMessage> updatedMessages = new ArrayList<>();
        List<BaseMessage> deletedMessages = new ArrayList<>();

        if (messages.size() > 0) {
            // Parent info is only copied into child messages when replies are shown and the filter
            // includes parent message info.
            boolean isSettleMessage = params.replyType != ReplyType.NONE && params.filter.includesParentMessageInfo();

            for (BaseMessage message : messages) {

                BaseCollection.ChangeType changeType = classifyChange(message);
                switch (changeType) {
                    case ADD:
                        addedMessages.add(message);
                        break;
                    case DELETE:
                        deletedMessages.add(message);
                        break;
                    case UPDATE:
                        updatedMessages.add(message);
                        break;
                }

                if (isSettleMessage) {
                    // Children refreshed by a new parent are added as updates; the parent's own
                    // classification is unchanged.
                    List<BaseMessage> updatedByParent = updateParentMessages(message);
                    if (updatedByParent != null) {
                        updatedMessages.addAll(updatedByParent);
                    }
                }
            }

            messageStore.filterNewMessages(addedMessages);
            messageStore.updateMessages(updatedMessages);
            messageStore.removeMessages(deletedMessages);

            return new UpsertResults(source, addedMessages, updatedMessages, deletedMessages);
        } else {
            return new UpsertResults(source);
        }
    }

    /**
     * Dropped when not live. Otherwise it runs on the calling thread with the handler copied to a
     * local.
     */
    private void notifyChannelUpdated(CollectionEventSource source, GroupChannel channel) {
        Logger.debug("source: %s", source);

        if (!isLive()) {
            return;
        }

        MessageCollectionHandler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.onChannelUpdated(new EventWrapper(source), channel);
        }
    }

    /**
     * Local sending states never refresh; every other source does.
     */
    private void refreshIfNotLocal(CollectionEventSource contextType) {
        if (isLocalSource(contextType)) {
            return;
        }
        refresh();
    }

    /**
     * Posted to the main thread. The handler is read there, so one cleared by dispose is skipped.
     */
    private void notifyHugeGap() {
        if (!isLive()) {
            return;
        }
        FeatureFlags.runOnMain(new Runnable() {
            @Override public void run() {
                if (handler != null) {
                    handler.onHugeGapDetected();
                }
            }
        });
    }

    private void notifyChannelDeleted(CollectionEventSource source, String channelUrl) {
        Logger.debug("source: %s", source);

        // The sync manager is told about the deletion even when the collection is not live; only
        // the handler call is gated.
        MessageSyncManager.INSTANCE.deleteChannel(channel.getUrl());

        if (!isLive()) {
            return;
        }

        MessageCollectionHandler handler = this.handler;
        if (handler != null) {
            handler.onChannelDeleted(new EventWrapper(source), channelUrl);
        }
    }

    /**
     * Runs on the calling thread and leaves the store unchanged; the background paths post it to
     * the main thread. An empty list is a no-op, and a collection that is not live passes only
     * local sources after init has started.
     */
    final void notifyMessagesAdded(CollectionEventSource source, final List<BaseMessage> messages) {
        Logger.debug("source: %s, messages: %s", source, messages.size());

        if (messages.isEmpty()) {
            return;
        }

        if (!isLive()) {
            if (!this.getInitState().initializeStarted$sendbird_release()) {
                return;
            }

            if (!isLocalSource(source)) {
                return;
            }

            Logger.debug("init started. local source: %s", source);
        }

        applyDisplayParams(messages);
        refreshIfNotLocal(source);

        if (handler != null) {
            Logger.debug("++ notifyMessageAdded() size=%s", messages.size());
            handler.onMessagesAdded(new EventContext(source, messages.get(0).channelType), channel, messages);
        }
    }

    /**
     * Same gating as notifyMessagesAdded. Display settings are applied before the handler sees the
     * messages.
     */
    final void notifyMessagesUpdated(CollectionEventSource source, final List<BaseMessage> messages) {
        Logger.debug("source: %s, messages: %s", source, messages.size());

        if (messages.isEmpty()) {
            return;
        }

        if (!isLive()) {
            if (!this.getInitState().initializeStarted$sendbird_release()) {
                return;
            }

            if (!isLocalSource(source)) {
                return;
            }

            Logger.debug("init started. local source: %s", source);
        }

        applyDisplayParams(messages);
        refreshIfNotLocal(source);

        MessageCollectionHandler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.onMessagesUpdated(new EventContext(source, messages.get(0).channelType), channel, messages);
        }
    }

    /**
     * Same gating without display settings, since deleted messages are not shown again.
     */
    private void notifyMessagesDeleted(CollectionEventSource source, final List<BaseMessage> messages) {
        Logger.debug("source: %s, messages: %s", source, messages.size());

        if (messages.isEmpty()) {
            return;
        }

        if (!isLive()) {
            if (!this.getInitState().initializeStarted$sendbird_release()) {
                return;
            }

            if (!isLocalSource(source)) {
                return;
            }

            Logger.debug("init started. local source: %s", source);
        }

        refreshIfNotLocal(source);

        MessageCollectionHandler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.onMessagesDeleted(new EventContext(source, messages.get(0).channelType), channel, messages);
        }
    }

    /**
     * Returns a copy without the messages whose change set is PENDING_TO_SUCCEEDED or
     * FAILED_TO_SUCCEEDED; the input list is left as it was. Each change set removes one equal
     * message. Example: three loaded messages, one just sent, give two additions.
     */
    final List<BaseMessage> excludeSyncedPending(List<BaseMessage> messageCache, List<ChangeSet> upsertResultList) {
        List<BaseMessage> newList = new ArrayList<>(messageCache);

        for (ChangeSet result : upsertResultList) {
            if (result.getType() == ChangeSet.Type.PENDING_TO_SUCCEEDED || result.getType() == ChangeSet.Type.FAILED_TO_SUCCEEDED) {
                newList.remove(result.getUpsertedMessage());
            }
        }

        return newList;
    }

    /**
     * Applies excludeSyncedPending to a load result's own messages and change sets.
     */
    private List<BaseMessage> filterResult(MessageLoadResult result) {
        List<BaseMessage> firstPendingList = result.getMessages();
        List<ChangeSet> upsertResults = result.getUpsertResults();

        List<BaseMessage> list = excludeSyncedPending(firstPendingList, upsertResults);

        return list;
    }

    private void onFailedMessagesChanged() {
    }

    private void onPendingMessagesChanged() {
    }

    /**
     * Returns stored poll messages whose poll id matches; other message types and poll messages
     * without a poll are skipped.
     */
    private List<BaseMessage> getMessagesByPollId(final long pollId) {
        return messageStore.filter(new OneArgFunction<BaseMessage, Boolean>() {
            @Override public Boolean invoke(BaseMessage message) {
                if (message instanceof PollMessage) {
                    PollMessage pollMessage = (PollMessage) message;
                    return pollMessage.getPoll() != null && pollMessage.getPoll().getId() == pollId;
                }
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Looks up the parent in the store first, then in the database when it is enabled, and applies
     * it if found. The message is announced as pending-created on the main thread whether or not a
     * parent was found.
     */
    private void loadParentMessage(final BaseMessage message) {
        Logger.debug("messageId: %s, parentMessageId: %s", message.getMessageId(), message.getParentMessageId());
        mainExecutor.submit(new Runnable() {
            @Override public void run() {
                BaseMessage messageById = messageStore.getMessageById(message.getParentMessageId());
                Logger.debug("parent from mem: %s", messageById == null ? null : messageById.getRequestId());
                if (messageById == null && FeatureFlags.isDatabaseEnabled()) {
                    messageById = MessageRepositoryHolder.getInstance().getMessageById(message.getParentMessageId());
                    Logger.debug("parent from db: %s", messageById != null ? messageById.getRequestId() : null);
                }
                if (messageById != null) {
                    message.applyParent(messageById);
                }
                FeatureFlags.runOnMain(new Runnable() {
                    @Override public void run() {
                        notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, Collections.singletonList(message));
                    }
                });
            }
        });
    }

    /**
     * Registers a channel event handler, a local-message handler and a lifecycle handler under
     * this instance's ids; the constructor calls it before setting CREATED.
     */
    @Override void registerHandlers() {
        super.registerHandlers();

        EventDispatcher.getInstance().addChannelHandler(channelHandlerId, new FeatureFlags.EventHandler() {

            @Override public void onPollUpdated(final PollUpdateEvent event) {
                if (!isCurrentChannel(channel.getUrl())) {
                    return;
                }

                if (!isLive()) {
                    return;
                }

                // The store is searched on mainExecutor. With a cached poll the full poll goes on
                // every matching message and all are reported; otherwise the event is applied and
                // only changed messages are reported.
                mainExecutor.submit(new Runnable() {
                    @Override public void run() {
                        List<BaseMessage> messages = getMessagesByPollId(event.getPoll().getId());
                        Poll poll = PollManager.INSTANCE.findPoll(event.getPoll().getId());
                        final List<BaseMessage> updatedMessages = new ArrayList<>();
                        if (poll != null) {
                            for (BaseMessage message : messages) {
                                ((PollMessage) message).applyPoll(poll);
                            }
                            updatedMessages.addAll(messages);
                        } else {
                            for (BaseMessage message : messages) {
                                if (((PollMessage) message).applyPollUpdate(event)) {
                                    updatedMessages.add(message);
                                }
                            }
                        }
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                // Routed through onMessageUpdated, so createUpsertResults
                                // reclassifies the messages and updates the store.
                                MessageCollection.this.onMessageUpdated(CollectionEventSource.EVENT_POLL_UPDATED, channel, updatedMessages);
                            }
                        });
                    }
                });
            }

            @Override public void onPollVoted(final PollVoteEvent event) {
                if (!isCurrentChannel(channel.getUrl())) {
                    return;
                }

                if (!isLive()) {
                    return;
                }

                // Votes are ignored unless the collection's message settings are enabled.
                if (!params.getMessageSettings().isEnabled()) {
                    return;
                }

                mainExecutor.submit(new Runnable() {
                    @Override public void run() {
                        List<BaseMessage> messages = getMessagesByPollId(event.getPollId());
                        Poll poll = PollManager.INSTANCE.findPoll(event.getPollId());
                        final List<BaseMessage> updatedMessages = new ArrayList<>();
                        // The full cached poll is used only when it has details; otherwise each
                        // message applies the vote event itself.
                        if (poll != null && poll.getDetails() != null) {
                            for (BaseMessage message : messages) {
                                ((PollMessage) message).applyPoll(poll);
                            }
                            updatedMessages.addAll(messages);
                        } else {
                            for (BaseMessage message : messages) {
                                if (((PollMessage) message).applyPollVote(event)) {
                                    updatedMessages.add(message);
                                }
                            }
                        }
                        FeatureFlags.runOnMain(new Runnable() {
                            @Override public void run() {
                                MessageCollection.this.onMessageUpdated(CollectionEventSource.EVENT_POLL_VOTED, channel, updatedMessages);
                            }
                        });
                    }
                });
            }

            @Override
            public void onReactionUpdated(BaseChannel channel, final ReactionEvent event) {
                if (!isCurrentChannel(channel.getUrl())) {
                    return;
                }

                if (!isLive()) {
                    return;
                }

                // Runs on the calling thread; a reaction is reported only when the stored message
                // exists and applyReaction reports a change.
                BaseMessage message = messageStore.getMessageById(event.getMessageId());

                if (message != null && message.applyReaction(event)) {
                    MessageCollection.this.onMessageUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
                }
            }

            @Override
            public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdate event) {
                if (!isCurrentChannel(channel.getUrl())) {
                    return;
                }

                if (!isLive()) {
                    return;
                }

                // Same pattern for thread info: applied to the stored copy, and reported only on
                // change.
                BaseMessage message = messageStore.getMessageById(event.getMessageId());

                if (message != null && message.applyThreadInfo(event)) {
                    MessageCollection.this.onMessageUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
                }
            }

            @Override public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
            }
        });

        MessageRepositoryHolder.getInstance().addHandler(localMessageHandlerId, new MessageRepositoryHolder.MessageHandler() {
            @Override public void onMessageCancelled(BaseMessage message) {
                if (!isCurrentChannel(message.getChannelUrl())) {
                    return;
                }

                // A cancelled send is an update with a local source, so it passes the not-live
                // gate once init has started and triggers no refresh.
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_CANCELED, Collections.singletonList(message));
                onPendingMessagesChanged();
            }

            @Override public void onUpsertResult(final ChangeSet result) {
                Logger.debug("upsert result: %s", result.toString());

                final BaseMessage upsertedMessage = result.getUpsertedMessage();
                final BaseMessage deletedMessage = result.getDeletedMessage();

                // Filters in order: another channel, a NOTHING change, then messages outside the
                // params filter.
                if (!isCurrentChannel(upsertedMessage.getChannelUrl())) {
                    Logger.debug("doesn't belong to current channel. current: %s, upserted channel: %s", channel.getUrl(), upsertedMessage.getChannelUrl());
                    return;
                }

                if (result.getType() == ChangeSet.Type.NOTHING) {
                    Logger.verbose("result type NOTHING");
                    return;
                }

                if (!params.matches(upsertedMessage)) {
                    Logger.verbose("message doesn't belong to param");
                    return;
                }

                final List<BaseMessage> list = Collections.singletonList(upsertedMessage);

                switch (result.getType()) {
                    case FAILED_TO_SUCCEEDED:
                        // At the newest end the sent message goes into the store and is reported
                        // as an update replacing the pending one, and it extends the synced span
                        // once initialized.
                        if (!hasNext) {
                            List<BaseMessage> newMessages = messageStore.filterNewMessages(list);
                            if (newMessages.size() >= 1) {
                                if (initialized.get()) {
                                    latestSyncedTs.raiseTo(newMessages.get(0).getCreatedAt());
                                }
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, newMessages);
                            }
                        } else if (deletedMessage != null) {
                            // With more newer pages, loadNext runs first. If the store then holds
                            // the sent message it is reported as updated; otherwise the old copy
                            // is reported as deleted.
                            loadNext(new BaseChannel.MessageLoadCallback() {
                                @Override public void onResult(List<BaseMessage> messageList, SendbirdException ex) {
                                    if (messageStore.contains(upsertedMessage)) {
                                        latestSyncedTs.raiseTo(upsertedMessage.getCreatedAt());
                                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, list);
                                    } else {
                                        notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, Collections.singletonList(deletedMessage));
                                    }
                                }
                            });
                        }
                        break;
                    case PENDING_TO_SUCCEEDED:
                        if (!hasNext) {
                            List<BaseMessage> newMessages = messageStore.filterNewMessages(list);
                            if (newMessages.size() >= 1) {
                                if (initialized.get()) {
                                    latestSyncedTs.raiseTo(newMessages.get(0).getCreatedAt());
                                }
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, newMessages);
                            }
                        } else if (deletedMessage != null) {
                            loadNext(new BaseChannel.MessageLoadCallback() {
                                @Override public void onResult(List<BaseMessage> messageList, SendbirdException ex) {
                                    if (messageStore.contains(upsertedMessage)) {
                                        latestSyncedTs.raiseTo(upsertedMessage.getCreatedAt());
                                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, list);
                                    } else {
                                        notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, Collections.singletonList(deletedMessage));
                                    }
                                }
                            });
                        }
                        break;
                    case PENDING_CREATED:
                        // A reply waits for its parent lookup on mainExecutor before being
                        // announced; top-level messages are announced at once.
                        if (upsertedMessage.getParentMessageId() > 0L) {
                            loadParentMessage(upsertedMessage);
                        } else {
                            notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, list);
                        }
                        break;
                    case PENDING_TO_FAILED:
                        // A failure is reported only when the change set carries the replaced
                        // pending message.
                        if (deletedMessage != null) {
                            notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, list);
                        }
                        break;
                    case FAILED_TO_PENDING:
                        notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, list);
                        break;
                }

                // Second pass that runs the pending and failed list hooks for each transition.
                switch (result.getType()) {
                    case PENDING_CREATED:
                    case PENDING_TO_SUCCEEDED:
                        onPendingMessagesChanged();
                        break;
                    case PENDING_TO_FAILED:
                    case FAILED_TO_PENDING:
                        onPendingMessagesChanged();
                        onFailedMessagesChanged();
                        break;
                    case FAILED_TO_SUCCEEDED:
                        onFailedMessagesChanged();
                        break;
                }
            }
        });

        EventDispatcher.getInstance().addLifecycleHandler(lifecycleHandlerId, new ResultListener() {
            @Override public void onError(BaseChannel channel, BaseMessage message) {
                // Only group-channel errors are forwarded, as message updates that pass through
                // createUpsertResults.
                if (!(channel instanceof GroupChannel)) return;
                onMessageUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
            }

            @Override public void onSuccess(BaseChannel channel, BaseMessage message) {
            }
        });
    }

    /**
     * Removes the same three registrations by id after the base class unregisters its own.
     */
    @Override void unregisterHandlers() {
        super.unregisterHandlers();
        EventDispatcher.getInstance().removeChannelHandler(channelHandlerId);
        EventDispatcher.getInstance().removeLifecycleHandler(lifecycleHandlerId);

        MessageRepositoryHolder.getInstance().removeHandler(localMessageHandlerId);
    }

    private MessageCollection(
        GroupChannel channel,
        MessageListParams params,
        Bundle bundle
    ) {
        // Identity-hash suffixes keep the ids apart between live collections.
        this.channelHandlerId = "MESSAGE_COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(this);
        this.lifecycleHandlerId = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID_" + System.identityHashCode(this);
        this.localMessageHandlerId = "COLLECTION_LOCAL_MESSAGE_HANDLER_ID_" + System.identityHashCode(this);

        this.channel = channel;

        this.params = params;
        this.dataSource = new MessageRepository(channel, params);

        // Reads the starting point, defaulting to Long.MAX_VALUE when the bundle has no value.
        this.startingPoint = bundle.getLong("KEY_MESSAGE_STARTING_POINT", Long.MAX_VALUE);
        this.messageStore = new MessageStore(params.isReversed() ? SortOrder.DESC : SortOrder.ASC);

        // Example: startingPoint 1000 gives hasNext true and both bounds 1000. MAX_VALUE gives
        // hasNext false, oldest MAX_VALUE and latest 0, an empty span. Zero gives hasNext true,
        // oldest MAX_VALUE and latest 0.
        this.hasPrevious = true;
        this.hasNext = startingPoint != Long.MAX_VALUE;
        this.oldestSyncedTs.set(startingPoint == 0L ? Long.MAX_VALUE : startingPoint);
        this.latestSyncedTs.set(startingPoint != Long.MAX_VALUE ? startingPoint : 0L);

        // Handlers are registered before the state reaches CREATED, so events that arrive early
        // meet the pre-init gates.
        registerHandlers();
        setState(InitializationState.CREATED);

        MessageSyncManager.INSTANCE.runFirst(channel);
    }

    public GroupChannel getChannel() {
        return channel;
    }

    /**
     * Returns a new comparator on each call that orders by createdAt and negates the result when
     * params are reversed; equal timestamps compare as 0. Explicit branches avoid the int overflow
     * that subtracting long timestamps could cause.
     */
    public Comparator<BaseMessage> getMessageComparator() {
        return new Comparator<BaseMessage>() {
            @Override public int compare(BaseMessage lhs, BaseMessage rhs) {
                long lhsTs = lhs.getCreatedAt();
                long rhsTs = rhs.getCreatedAt();

                int result = (lhsTs < rhsTs) ? -1 : ((lhsTs == rhsTs) ? 0 : 1);
                return params.isReversed() ? -result : result;
            }
        };
    }

    /**
     * Added, updated and deleted lists with the event source that produced them. Only the deleted
     * list can be replaced after construction.
     */
    private static class UpsertResults {

        private final CollectionEventSource source;
        private final List<BaseMessage> addedMessages;
        private final List<BaseMessage> updatedMessages;
        private List<BaseMessage> deletedMessages;

        /**
         * Merges sent messages into the deleted list through a HashSet, dropping duplicates but
         * not keeping order; an empty input changes nothing.
         */
        private void addSentMessages(List<BaseMessage> sentMessages) {
            if (sentMessages.isEmpty()) {
                return;
            }

            Set<BaseMessage> set = new HashSet<>(deletedMessages);
            set.addAll(sentMessages);

            deletedMessages = new ArrayList<>(set);
        }

        private UpsertResults(CollectionEventSource source) {
            this.source = source;
            this.addedMessages = new ArrayList<>();
            this.updatedMessages = new ArrayList<>();
            this.deletedMessages = new ArrayList<>();
        }

        private UpsertResults(CollectionEventSource source, List<BaseMessage> addedMessages, List<BaseMessage> updatedMessages, List<BaseMessage> deletedMessages) {
            this.source = source;
            this.addedMessages = addedMessages;
            this.updatedMessages = updatedMessages;
            this.deletedMessages = deletedMessages;
        }

        private List<BaseMessage> getAddedMessages() {
            return addedMessages;
        }

        private List<BaseMessage> getDeletedMessages() {
            return deletedMessages;
        }

        private List<BaseMessage> getUpdatedMessages() {
            return updatedMessages;
        }

        /**
         * True when any of the three lists has an entry; notifyCacheUpsertResults refreshes only
         * then.
         */
        private boolean hasChanges() {
            return !addedMessages.isEmpty() || !updatedMessages.isEmpty() || !deletedMessages.isEmpty();
        }

        public CollectionEventSource getSource() {
            return source;
        }

        @Override
        public String toString() {
            return "MessageCacheUpsertResults{" +
                    "collectionEventSource=" + source +
                    ", addedMessages=" + addedMessages +
                    ", updatedMessages=" + updatedMessages +
                    ", deletedMessages=" + deletedMessages +
                    '}';
        }
    }

    /**
     * This class initializes {@code MessageCollection} objects.
     */
    public static class Builder {
        private MessageCollectionHandler handler;
        private final Bundle bundle = new Bundle();
        private final GroupChannel channel;
        private final MessageListParams params;

        /**
         * Constructor for a builder of message collection.
         */
        public Builder(GroupChannel channel, MessageListParams params) {
            this.channel = channel;
            this.params = params;
        }

        /**
         * Initializes a new {@code MessageCollection} object with the {@link MessageCollectionHandler} from {@link #setHandler(MessageCollectionHandler)}.
         */
        public MessageCollection build() {
            Logger.debug("build(). channel: %s", channel.getUrl());
            // Defaults are set on the result of params.clone(), and the collection receives that
            // clone.
            MessageListParams newParams = params.clone();

            final int previousSize = newParams.getPreviousSize();
            final int nextSize = newParams.getNextSize();

            // Non-positive sizes become 40. Example: previous size 0 and next size 20 give 40 and
            // 20.
            if (previousSize <= 0) {
                Logger.warning("-- warning (previous size is set the default value)");
                newParams.setPreviousSize(40);
            }

            if (nextSize <= 0) {
                Logger.warning("-- warning (next size is set the default value)");
                newParams.setNextSize(40);
            }

            MessageCollection collection = new MessageCollection(channel, newParams, bundle);
            // Runs after construction, so the handler is in place before the caller can start
            // init; a null handler leaves none set.
            collection.setHandler(handler);

            return collection;
        }

        /**
         * Sets a handler to receive events regarding the message collection.
         * @param handler The {@code MessageCollectionHandler} to be registered.
         */
        public Builder setHandler(MessageCollectionHandler handler) {
            this.handler = handler;
            return this;
        }
    }
}
