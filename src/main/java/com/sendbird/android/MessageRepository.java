/*
 * Loads pages of one group channel's messages around a timestamp. For each page it decides between
 * the local message cache and the API, writes API results back to the cache when the channel is
 * cacheable, and stamps every returned message with the params' sorted-meta-array setting. Most
 * entry points clone the shared params, set the page direction, size and inclusiveness, then go to
 * loadMessages2 (cache first, API fallback) or loadMessagesWithoutCache2 (API only). Gap checks
 * and change-log syncs use the same params to filter and stamp messages. The change-log requester
 * is owned here and released by dispose2.
 */
package com.sendbird.android;

import android.util.Pair;

import log.Logger;
import app.chat.messages2.MessageLoadResult;
import chat.callbacks.ChangeLogParams;
import chat.callbacks.SyncCallback;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

class MessageRepository {

    /**
     * Created once per repository for this channel and released only by dispose2.
     */
    private final MessageChangeLogRequester changeLogRepository;
    private final GroupChannel channel;
    private final MessageListParams params;
    /**
     * Fixed page size for gap filling; both fill methods request 100 messages.
     */
    private final int pageSize = 100;

    MessageRepository(final GroupChannel channel, final MessageListParams params) {
        this.channel = channel;
        this.params = params;

        changeLogRepository = new MessageChangeLogRequester(channel);
    }

    /**
     * Mutates the messages in place. It does not drop any message, only sets each one's
     * sorted-meta-array setting from params.
     */
    private static void applyFilter(MessageListParams params, List<BaseMessage> list) {
        for (BaseMessage message : list) {
            message.setSortedMetaArray(params.isSortedMetaArray());
        }
    }

    /**
     * Returns cached messages only when all of these hold: the cache is enabled and present, it
     * covers ts, the cached page is consistent, and (when limit > 0) at least limit messages are
     * newer than ts. Otherwise it goes to the API. If the API throws, it falls back to the cache
     * when the cache is enabled and rethrows otherwise.
     */
    private static MessageLoadResult loadMessages2(
            GroupChannel channel,
            long ts,
            MessageListParams params) throws Exception {
        Logger.debug(">> MessageRepository::loadMessages()");
        if (FeatureFlags.isLocalCacheEnabled()) {
            final MessageCache messageCache = channel.getMessageCache();
            if (messageCache != null) {
                boolean shouldLoadFromApi = !messageCache.covers(ts);
                if (!shouldLoadFromApi) {
                    List<BaseMessage> messageFromCache = loadMessagesFromCache2(ts, channel, params);
                    Logger.debug(">> MessageRepository::loadMessages(). messageFromCache: %s", messageFromCache.size());
                    // return from the local cache under following two conditions:
                    // 1. the db call has returned enough messages to fill the params limit.
                    // 2. the local messages are all consistent without gap.
                    shouldLoadFromApi = !messageCache.isConsistent(messageFromCache);

                    if (!shouldLoadFromApi) {
                        int messageInChunk = 0;
                        if (params.getLimit() > 0) {
                            final List<BaseMessage> local = messageFromCache;
                            for (final BaseMessage message : local) {
                                // Only messages strictly after ts count. With limit 30 and 25
                                // cached messages newer than ts, messageInChunk is 25 < 30, so the
                                // API is used instead.
                                if (message.getCreatedAt() > ts) {
                                    ++messageInChunk;
                                }
                            }

                            if (messageInChunk < params.getLimit()) {
                                // not enough
                                Logger.debug(">> MessageRepository::loadMessages(). message in chunk less than limit.");
                                shouldLoadFromApi = true;
                            }
                        }
                    }

                    if (!shouldLoadFromApi) {
                        Logger.debug(">> MessageRepository::loadMessages(). db messages within chunk.");
                        return new MessageLoadResult(false, messageFromCache);
                    }
                }
            }
        }

        // These hold the API outcome so the fallback can be chosen after the try block. Both are
        // read on this same thread.
        final AtomicReference<MessageLoadResult> messageFromApi = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        try {
            messageFromApi.set(loadMessagesWithoutCache2(channel, ts, params));
        } catch (final Exception e) {
            error.set(e);
        }

        MessageLoadResult result = messageFromApi.get();

        if (error.get() != null) {
            // if error occurred with loading messages, try reading from cache
            if (FeatureFlags.isLocalCacheEnabled()) {
                final List<BaseMessage> messageFromDb = loadMessagesFromCache2(ts, channel, params);
                // This is the only path that builds a result with true as the first argument;
                // every other path passes false.
                result = new MessageLoadResult(true, messageFromDb);
            } else {
                // if local cache is disabled by client, throw error finally
                throw error.get();
            }
        }

        // Reaching here means result is set: either the API call succeeded or the cache fallback
        // replaced it, since the other error branch throws.
        Logger.info("++ load messages result size : " + result.getMessages().size());

        return result;
    }

    private static List<BaseMessage> loadMessagesFromCache2(
            long ts,
            BaseChannel channel,
            MessageListParams params) {
        Logger.debug(">> MessageRepository::loadMessagesFromCache()");

        // With the cache disabled this returns an empty list and applyFilter is not run.
        if (!FeatureFlags.isLocalCacheEnabled()) return Collections.emptyList();

        final List<BaseMessage> list = MessageDataSource.getInstance().loadFromCache(ts, channel, params);
        Logger.debug(">> MessageRepository::loadMessagesFromCache(). list: %s", list.size());
        applyFilter(params, list);
        return list;
    }

    private static MessageLoadResult loadMessagesWithoutCache2(
            BaseChannel channel,
            long ts,
            MessageListParams params) throws Exception {
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache()");
        final List<BaseMessage> list = channel.fetchMessages(null, ts, MessageListParams.copy(params));
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. messages: %s", list.size());
        List<MessageChangeSet> upsertResults = Collections.emptyList();
        // Upserts only for a cacheable channel with at least one fetched message; otherwise
        // upsertResults stays an empty list.
        if (channel.isCacheable() && !list.isEmpty()) {
            upsertResults = MessageDataSource.getInstance().upsertAllWithNotify(list, false);
        }
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. upsertResults: %s", upsertResults.size());
        // The sorted-meta setting is applied after the upsert, to the same message objects that
        // are returned.
        applyFilter(params, list);
        return new MessageLoadResult(false, list, upsertResults);
    }

    /**
     * Works on a clone, so the shared params keep their sizes and inclusiveness for later calls.
     * Setting previous size to 0 makes the page extend only forward from ts. The cache is tried
     * only when the flag is on and noCache is false.
     */
    private MessageLoadResult loadNextInternal(long ts, boolean noCache, boolean include, int nextSize) throws Exception {
        Logger.debug(">> MessageRepository::loadNext()");
        final MessageListParams params = this.params.clone();
        params.setPreviousResultSize(0);
        params.setInclusive(include);
        params.setNextResultSize(nextSize);

        if (FeatureFlags.isLocalCacheEnabled() && !noCache) {
            return loadMessages2(channel, ts, params);
        } else {
            return loadMessagesWithoutCache2(channel, ts, params);
        }
    }

    /**
     * Mirror of loadNextInternal: next size is set to 0 so the page extends only backward from ts.
     */
    private MessageLoadResult loadPreviousInternal(long ts, boolean noCache, boolean include, int prevSize) throws Exception {
        Logger.debug(">> MessageRepository::loadPrevious()");
        final MessageListParams params = this.params.clone();
        params.setNextResultSize(0);
        params.setInclusive(include);
        params.setPreviousResultSize(prevSize);

        if (FeatureFlags.isLocalCacheEnabled() && !noCache) {
            return loadMessages2(channel, ts, params);
        } else {
            return loadMessagesWithoutCache2(channel, ts, params);
        }
    }

    /**
     * Asks the API about the gap around the shared params. If it reports a huge gap, this returns
     * (true, null) without parsing any messages. Otherwise it returns false with the previous and
     * next messages, their has-more flags and any cache change sets.
     */
    Pair<Boolean, MessageGapResult> checkHugeGap2(MessageGapParams gapParams) throws SendbirdException {
        Logger.debug(">> MessageRepository::checkHugeGap(). params: %s", gapParams);
        final JsonObject result = SendbirdApi.getInstance().requestMessageGap(MessageListParams.copy(params), gapParams).o();

        @SuppressWarnings("ConstantConditions") final boolean isHugeGap = (result.G("is_huge_gap") && result.D("is_huge_gap").c());
        if (isHugeGap) return new Pair<>(true, null);

        final List<BaseMessage> prevMessages = new ArrayList<>();
        final List<BaseMessage> nextMessages = new ArrayList<>();

        // Each element is parsed as a GROUP channel message; elements for which fromJson returns
        // null are skipped.
        for (JsonElement element : result.D("prev_messages").m()) {
            final BaseMessage message = BaseMessage.fromJson(element, channel.getContext(), BaseChannel.ChannelType.GROUP);
            if (message != null) {
                prevMessages.add(message);
            }
        }
        for (JsonElement element : result.D("next_messages").m()) {
            final BaseMessage message = BaseMessage.fromJson(element, channel.getContext(), BaseChannel.ChannelType.GROUP);
            if (message != null) {
                nextMessages.add(message);
            }
        }

        @SuppressWarnings("ConstantConditions") final boolean prevHasMore = (result.G("prev_hasmore") && result.D("prev_hasmore").c());
        @SuppressWarnings("ConstantConditions") final boolean nextHasMore = (result.G("next_hasmore") && result.D("next_hasmore").c());

        // Collects the change sets from the previous side first, then the next side; a side with
        // no messages adds nothing.
        List<MessageChangeSet> upsertResults = new ArrayList<>();
        if (channel.isCacheable()) {
            if (!prevMessages.isEmpty()) {
                upsertResults.addAll(MessageDataSource.getInstance().upsertAllWithNotify(prevMessages, false));
            }
            if (!nextMessages.isEmpty()) {
                upsertResults.addAll(MessageDataSource.getInstance().upsertAllWithNotify(nextMessages, false));
            }
        }

        // Stamping uses the repository's shared params, not the gap params.
        applyFilter(this.params, prevMessages);
        applyFilter(this.params, nextMessages);

        return new Pair<>(false, new MessageGapResult(prevMessages, nextMessages, prevHasMore, nextHasMore, upsertResults));
    }

    void dispose2() {
        Logger.debug(">> MessageRepository::dispose()");
        changeLogRepository.dispose();
    }

    /**
     * Loads up to pageSize messages strictly after startTs from the API only, skipping the cache.
     */
    MessageLoadResult fillNextGap(long startTs) throws Exception {
        Logger.debug("fillNextGap, startTs=%s", startTs);
        return loadNextWithoutCache2(startTs, pageSize);
    }

    /**
     * Loads up to pageSize messages strictly before endTs from the API only, skipping the cache.
     */
    MessageLoadResult fillPreviousGap(long endTs) throws Exception {
        Logger.debug("fillPreviousGap, startTs=%s", endTs);
        return loadPreviousWithoutCache2(endTs, pageSize);
    }

    /**
     * Inclusive forward page of params.getLimit() messages; the cache may serve it.
     */
    MessageLoadResult loadNext2(long ts) throws Exception {
        Logger.debug(">> MessageRepository::loadNext()");
        return loadNextInternal(ts, /*noCache*/false, /*include*/true, params.getLimit());
    }

    /**
     * Reads forward through the cache page by page and returns every page joined. A new page is
     * read only while limit > 0 and the last page had at least limit matching messages. For
     * example, with limit 20, a page with 20 matches leads to another read starting at that page's
     * last createdAt, and a later page with 12 matches ends the loop.
     */
    List<BaseMessage> loadNextFromCacheByEnd2(long ts) {
        Logger.debug(">> MessageRepository::loadNextFromCacheByEnd() ts=%s", ts);
        final List<BaseMessage> list = new ArrayList<>();
        while (true) {
            final MessageListParams params = this.params.clone();
            params.setPreviousResultSize(0);
            params.setInclusive(true);

            final List<BaseMessage> subList = loadMessagesFromCache2(ts, channel, params);
            list.addAll(subList);

            boolean hasMoreInDb = params.getLimit() > 0 && params.countMatching(subList, ts) >= params.getLimit();
            // ts moves only when the page is non-empty. Each page is read inclusively from the new
            // ts.
            if (!subList.isEmpty()) ts = subList.get(subList.size() - 1).getCreatedAt();

            if (!hasMoreInDb) return list;
        }
    }

    /**
     * Exclusive forward page of nextSize messages from the API only.
     */
    MessageLoadResult loadNextWithoutCache2(long ts, int nextSize) throws Exception {
        Logger.debug(">> MessageRepository::loadNextWithoutCache()");
        return loadNextInternal(ts, /*noCache*/true, /*include*/false, nextSize);
    }

    /**
     * Uses the shared params unchanged, so both directions and inclusiveness come from them, and
     * the cache is never consulted.
     */
    @SuppressWarnings("unused")
    MessageLoadResult loadPreviousAndNext2(long ts) throws Exception {
        Logger.debug(">> MessageRepository::loadPreviousAndNext()");
        return loadMessagesWithoutCache2(channel, ts, params);
    }

    /**
     * Exclusive backward page of prevSize messages from the API only.
     */
    MessageLoadResult loadPreviousWithoutCache2(long ts, int prevSize) throws Exception {
        Logger.debug(">> MessageRepository::loadPreviousWithoutCache()");
        return loadPreviousInternal(ts, true, /*include*/false, prevSize);
    }

    /**
     * Wraps the caller's callback. Updated messages that match the params' filter are stamped and
     * passed on. Non-matching ones have their ids appended to deletedMessageIds, so the caller
     * removes them instead of showing them. This requires the requester to deliver a modifiable
     * deletedMessageIds list.
     */
    void requestChangeLogs2(ChangeLogParams changeLogParams, final SyncCallback callback) {
        Logger.debug(">> MessageRepository::requestChangeLogs()");
        changeLogRepository.requestChangeLogs(changeLogParams, new SyncCallback() {

            @Override
            public void onSynced(List<? extends BaseMessage> updatedMessages, List<Long> deletedMessageIds, String token) {
                Logger.debug("++ updatedMessages size=%s, deletedMessageIds size=%s, token=%s", updatedMessages.size(), deletedMessageIds.size(), token);
                final List<BaseMessage> updated = new ArrayList<>();
                for (final BaseMessage message : updatedMessages) {
                    if (params.matchesFilter(message)) {
                        message.setSortedMetaArray(params.isSortedMetaArray());
                        updated.add(message);
                    } else {
                        deletedMessageIds.add(message.getMessageId());
                    }
                }

                callback.onSynced(updated, deletedMessageIds, token);
            }

            @Override
            public void onError(SendbirdException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Uses the shared params as they are, without cloning or resizing. Returns an empty list when
     * the cache is disabled.
     */
    List<BaseMessage> loadPreviousFromCache(long startTs) {
        return loadMessagesFromCache2(startTs, channel, params);
    }
}
