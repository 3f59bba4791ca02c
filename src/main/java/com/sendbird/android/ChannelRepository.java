/*
 * Loads a page of group channels for one ChannelContext, reading from the local cache when the
 * local-cache feature flag is on and from the API otherwise. The constructor starts
 * ChannelSyncManager syncing for the context, and load() polls that sync state. While sync is
 * incomplete, only channels whose URLs the sync manager reports as synced are visible. The API
 * path writes fetched channels back into ChannelCacheManager. Change-log requests are passed
 * straight to the ChannelCache built at construction.
 */
package com.sendbird.android;

import android.util.Pair;

import callbacks.ChangeLogCallback;
import chat.callbacks.ChangeLogParams;
import chat.callbacks.DataFilter;
import log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Loads group channels either from the local cache or from the API.
 */
class ChannelRepository {

    private final ChannelContext context;
    private final ChannelCache cache;

    ChannelRepository(ChannelContext context) {
        this.context = context;
        // Construction starts background sync for this context, so later load() calls can find
        // synced channels without a separate setup call; dispose() releases only the cache and
        // does not stop that sync.
        this.cache = new ChannelCache(GroupChannelChangeLogsParams.of(context));
        ChannelSyncManager.instance.startSync(context);
    }

    void dispose() {
        Logger.debug(">> ChannelRepository::dispose()");
        cache.dispose();
    }

    /**
     * Returns (hasMore, channels) for the page that starts at currentOffset. The cache path can
     * block the calling thread in 500 ms steps, so it must not run on the main thread.
     */
    Pair<Boolean, List<GroupChannel>> load(int currentOffset) throws Exception {
        Pair<Boolean, List<GroupChannel>> response;
        if (FeatureFlags.isLocalCacheEnabled()) {
            Logger.debug(">> ChannelRepository::load() from cache");

            // Starts at 1 and is incremented before use, so the first logged value is 2; it only
            // feeds the log line.
            int loopCount = 1;
            while (true) {
                loopCount++;
                boolean isSyncComplete = ChannelSyncManager.instance.isSyncComplete();
                response = loadFromCache(currentOffset, isSyncComplete);
                boolean hasMore = response.first;
                List<GroupChannel> channels = response.second;
                boolean isNetworkConnected = FeatureFlags.getInstance().networkState.isConnected();

                // Wait for an initial page to fill if sync has not been completed yet.
                boolean shouldLoadNext = !isSyncComplete && channels.isEmpty() && isNetworkConnected;
                Logger.info("++ loop count=%s, hasMore=%s, channelsSize=%s, isSyncCompleted=%s, networkConnected=%s, shouldLoadNext=%s",
                        loopCount, hasMore, channels.size(), isSyncComplete, isNetworkConnected, shouldLoadNext);

                if (!shouldLoadNext) {
                    // hasMore is always true while the network is disconnected
                    response = new Pair<>(true, channels);

                    if (isNetworkConnected) {
                        response = new Pair<>(hasMore, channels);
                    }
                    break;
                }
                // The loop ends as soon as sync completes, the page has any channel, or the
                // network drops. Example: sync pending, connected and empty cache sleeps and
                // retries until one of those changes.
                Thread.sleep(500);
            }
        } else {
            Logger.debug(">> ChannelRepository::load() from API");
            // API path: the fetched page is also upserted into the channel cache so that later
            // cache reads see it, and hasMore comes from the context rather than from the page
            // size.
            List<GroupChannel> channels = context.fetchChannels();
            ChannelCacheManager.getInstance().upsertChannels(channels);
            response = new Pair<>(context.hasMore(), channels);
        }
        return response;
    }

    void requestChangeLogs(ChangeLogParams params, ChangeLogCallback callback) {
        Logger.debug(">> ChannelRepository::requestChangeLogs()");
        cache.requestChangeLogs(params, callback);
    }

    /**
     * Picks the candidate set, sorts it with the context's sort order, then slices one page of at
     * most getLimit() matching channels starting at currentOffset.
     */
    private Pair<Boolean, List<GroupChannel>> loadFromCache(int currentOffset, boolean isSyncCompleted) {
        Logger.info(">> ChannelRepository::loadFromCache(). offset: %s, syncCompleted: %s", currentOffset, isSyncCompleted);
        List<GroupChannel> syncedChannels;
        if (isSyncCompleted) {
            syncedChannels = ChannelCacheManager.getInstance().getAllCachedGroupChannels(new DataFilter<GroupChannel>() {
                @Override
                public boolean test(GroupChannel groupChannel) {
                    return context.matches(groupChannel);
                }
            });
        } else {
            Set<String> channelUrls = ChannelSyncManager.instance.getSyncedUrls(context.getSettings());
            Logger.info(">> syncedChannels : %s", channelUrls);
            syncedChannels = ChannelCacheManager.getInstance().getCachedChannels(channelUrls, new DataFilter<GroupChannel>() {
                @Override
                public boolean test(GroupChannel groupChannel) {
                    return context.matches(groupChannel);
                }
            });
        }
        Logger.info("++ syncedChannels size: %s", syncedChannels.size());
        // Only an offset strictly past the end is caught here; offset == size falls through to an
        // empty page, whose hasMore then depends on the limit and the sync state.
        if (currentOffset > syncedChannels.size()) {
            return new Pair<>(true, Collections.<GroupChannel>emptyList());
        }
        Collections.sort(syncedChannels, new Comparator<GroupChannel>() {
            @Override
            public int compare(GroupChannel a, GroupChannel b) {
                return GroupChannel.compareByOrder(a, b, context.getSettings(), context.getSettings().getChannelSortOrder());
            }
        });

        int limit = context.getLimit();
        List<GroupChannel> results = new ArrayList<>();
        int count = 0;
        int offset = currentOffset;
        Logger.info("++ current offset=%s, limit=%s", offset, limit);

        // The walk goes from offset and stops after limit matches. Example: limit 20, 45 synced
        // channels, offset 40 gives 5 channels.
        while (offset < syncedChannels.size()) {
            GroupChannel channel = syncedChannels.get(offset);
            if (context.matches(channel)) {
                results.add(channel);
                count++;
            } else {
                BaseMessage lastMessage = channel.getLastMessage();
                Logger.info("__ skip lastMessage=%s", lastMessage != null ? lastMessage.getMessage() : "last message is null");
            }
            offset++;

            if (count >= limit) {
                break;
            }
        }

        // An incomplete sync always reports more, because later synced URLs may still add
        // channels. In the example above, a completed sync gives 5 < 20, so hasMore is false.
        boolean hasMore = (results.size() >= limit) || !isSyncCompleted;
        Logger.info("++ offset=%s, results.size=%s, isSyncCompleted=%s, hasMore=%s", offset, results.size(), isSyncCompleted, results.size() >= limit);
        return new Pair<>(hasMore, results);
    }
}
