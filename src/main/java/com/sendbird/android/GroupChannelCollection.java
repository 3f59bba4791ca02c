/*
 * Keeps a live, sorted and filtered set of group channels in step with the server. loadMore pulls
 * pages from the loader on an executor and merges them into a shared HashSet, guarded by locking
 * on the set. After the first page it starts change-log requests, based on a timestamp taken from
 * that page. Change-log results and channel events go through buildChangeSet, which sorts each
 * channel into add, update or delete by comparing it with the oldest loaded channel, and applies
 * the result to the set. dispatchChangeSet then reports the changes through
 * FeatureFlags.runOnUiThread, and dispose stops the executor and loader and drops the handler.
 */
package com.sendbird.android;

import android.util.Pair;

import log.Logger;

import chat.callbacks.ChangeLogParams;
import callbacks.ChangeLogsHandler;
import chat.callbacks.ChannelCallback;
import callbacks.ChannelEventContext;
import callbacks.ChannelEventSource;
import chat.callbacks.MessageLoadCallback;

import util.TimestampRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupChannelCollection extends BaseCollection {
    private final ChannelRepository loader;
    private final ChannelContext params;
    private final ExecutorFactory executor = ExecutorFactory.Companion.create();

    /**
     * Starts true so the first loadMore asks the loader; it then follows each page result and is
     * forced to false by dispose.
     */
    private final AtomicBoolean hasMore = new AtomicBoolean(true);
    /**
     * An empty string means change logs were never requested, which loadMore checks. clearToken
     * sets it to null, and onResult stores the token each response returns.
     */
    final  AtomicReference<String> token = new AtomicReference<>("");
    private ChannelCallback changeHandler;

    /**
     * Default change-log timestamp, written by updateChangelogTimestamp from each loaded page.
     */
    private final TimestampRef timestamp = new TimestampRef(0L);
    /**
     * Every read or write of this set locks on the set itself, because loads run on the executor
     * while events and change logs arrive from elsewhere.
     */
    private final HashSet<GroupChannel> channels = new HashSet<>();

    /**
     * It indicates whether it needs to load more channels or not
     * after syncing
     */
    private final AtomicBoolean needMore = new AtomicBoolean();
    /**
     * findOldestChannel treats the last element in this order as the oldest loaded channel.
     */
    private final Comparator<GroupChannel> channelComparator = new Comparator<GroupChannel>() {
        @Override
        public int compare(GroupChannel ch1, GroupChannel ch2) {
            return GroupChannel.compareTo(ch1, ch2, params.getOrder(), params.getOrder().getChannelSortOrder());
        }
    };

    /**
     * HashSet.addAll keeps an existing equal element, so removeAll runs first to swap in the fresh
     * instances; an empty list returns before taking the lock.
     */
    private void addChannels(List<GroupChannel> channels) {
        Logger.debug("adding channels: %s", channels.size());

        if (channels.isEmpty()) return;

        synchronized (this.channels) {
            this.channels.removeAll(channels);
            this.channels.addAll(channels);
        }

        MessageSyncManager.INSTANCE.addChannelsDefault(channels);
    }

    /**
     * Example: a loaded channel that still matches the filter and is in range gives UPDATE, one
     * that no longer matches gives DELETE, and an unloaded one past the range gives NONE. With
     * nothing loaded, or no base channel, only the filter decides.
     */
    private ChangeType calculateUpdateAction(GroupChannel channel, GroupChannel baseChannel) {
        Logger.debug("++ calculateUpdateAction(). channel: %s, baseChannel: %s", channel.getUrl(), baseChannel == null ? null : baseChannel.getUrl());

        boolean belongsTo = params.belongsTo(channel);
        if (channels.isEmpty() || baseChannel == null) {
            return belongsTo ? ChangeType.ADD : ChangeType.NONE;
        }

        // whether it's existed in the loaded channels.
        boolean contains = channels.contains(channel);

        Logger.debug("++ contains = %s, belongsTo = %s", contains, belongsTo);

        // Stops a channel that sorts after the oldest loaded one from being added while more pages
        // remain.
        if (belongsTo && isWithinLoadedRange(channel, baseChannel)) {
            return (contains) ? ChangeType.UPDATE : ChangeType.ADD;
        } else {
            return contains ? ChangeType.DELETE : ChangeType.NONE;
        }
    }

    /**
     * Runs on each sync. If the last page came back empty while more remained, it loads once more
     * and reports that page as added under the change-log source, then always requests change
     * logs.
     */
    private void checkChanges() {
        Logger.debug("++ GroupChannelCollection::checkChanges(). needMore: %s", needMore.get());

        // getAndSet clears the flag, so each flagged case triggers only one extra load.
        if (needMore.getAndSet(false)) {
            this.loadMore(new MessageLoadCallback() {
                @Override
                public void onLoaded(List<GroupChannel> channels, SendbirdException e) {
                    if (channels == null || changeHandler == null) return;
                    changeHandler.notifyAdded(new ChannelEventContext(ChannelEventSource.CHANNEL_CHANGELOG), channels);
                }
            });
        }

        requestChangeLogs();
    }

    /**
     * MessageSyncManager is told about every URL, loaded or not; only channels found in the set
     * are removed and returned, otherwise the list is empty.
     */
    private List<GroupChannel> removeChannelsByUrls(List<String> channelUrls) {
        Logger.debug("deleting channels: %s", channelUrls.size());

        if (channelUrls.isEmpty()) return Collections.emptyList();

        MessageSyncManager.INSTANCE.deleteChannels(channelUrls);
        synchronized (channels) {
            List<GroupChannel> removedChannels = new ArrayList<>();
            for (GroupChannel channel : channels) {
                if (channelUrls.contains(channel.getUrl())) {
                    removedChannels.add(channel);
                }
            }
            if (removedChannels.isEmpty() == false) {
                channels.removeAll(removedChannels);
                return removedChannels;
            }
        }
        return Collections.emptyList();
    }


    /**
     * Returns true only if the set changed, which onChannelDeleted uses to decide whether to
     * notify.
     */
    private boolean removeChannels(List<GroupChannel> removedChannels) {
        Logger.debug("deleting channels: %s", removedChannels.size());

        if (removedChannels.isEmpty()) return false;

        for (GroupChannel channel : removedChannels) {
            MessageSyncManager.INSTANCE.deleteChannel(channel.getUrl());
        }
        synchronized (channels) {
            return channels.removeAll(removedChannels);
        }
    }

    /**
     * Null when nothing is loaded; sorting happens on a copy, so the shared set is left alone.
     */
    private GroupChannel getOldestChannel() {
        Logger.trace("getOldestChannel()");
        if (channels.isEmpty()) {
            return null;
        }
        return findOldestChannel(copyChannels());
    }

    private GroupChannel findOldestChannel(List<GroupChannel> result) {
        Logger.debug("getOldestChannel(). channels: %s", result.size());

        if (result.isEmpty()) return null;

        Collections.sort(result, channelComparator);
        GroupChannel oldest = result.get(result.size() - 1);

        Logger.debug("oldest channel: %s", oldest.getUrl());
        return oldest;
    }


    /**
     * Checks liveness and the handler before posting, then reads the handler again inside the
     * task, because dispose can null it in between.
     */
    private void dispatchChangeSet(final ChannelChangeSet changeSet) {
        if (isLive() == false || changeHandler == null) return;
        FeatureFlags.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelCallback handler = changeHandler;
                if (handler == null) return;

                if (changeSet.getAddedChannels().size() > 0) {
                    Logger.info("notify added: [%s] %s", changeSet.source.getSource(), changeSet.getAddedChannels().size());
                    handler.notifyAdded(changeSet.getSource(), changeSet.getAddedChannels());
                }
                if (changeSet.getUpdatedChannels().size() > 0) {
                    Logger.info("notify updated: [%s] %s", changeSet.source.getSource(), changeSet.getUpdatedChannels().size());
                    handler.notifyUpdated(changeSet.getSource(), changeSet.getUpdatedChannels());
                }
                if (changeSet.getDeletedChannels().size() > 0) {
                    Logger.info("notify deleted: [%s] %s", changeSet.source.getSource(), changeSet.getDeletedChannelUrls().size());
                    // Deletions are reported as URLs through notifyRemoved and not as channel
                    // objects.
                    notifyChannelsDeleted(changeSet.getSource(), changeSet.getDeletedChannelUrls());
                }

                if (changeSet.hasChanges()) {
                    onSyncDone();
                }
            }
        });
    }

    private void notifyChannelsDeleted(ChannelEventContext source, List<String> channelUrls) {
        if (isLive() == false) return;
        ChannelCallback handler = changeHandler;
        if (handler == null) return;
        handler.notifyRemoved(source, channelUrls);
    }

    /**
     * Uses the first channel of the page as the loader returned it. Example: in
     * LATEST_LAST_MESSAGE order, a first channel whose last message was created at 1700 sets the
     * timestamp to 1700, and without a last message the channel's own creation time is used. An
     * empty page falls back to the stored base timestamp, and a zero value leaves the current one
     * in place.
     */
    private void updateChangelogTimestamp(List<GroupChannel> result) {
        if (result.isEmpty() == false) {
            GroupChannel lastChannel = result.get(0);
            if (params.getOrder() == ChannelContext.ChannelListOrder.LATEST_LAST_MESSAGE) {
                BaseMessage lastMessage = lastChannel.getLastMessage();
                if (lastMessage != null) {
                    Logger.debug("===== last message=%s, createdAt=%s", lastMessage.getMessage(), lastMessage.getCreatedAt());
                    timestamp.set(lastMessage.getCreatedAt());
                } else {
                    timestamp.set(lastChannel.getCreatedAt());
                }
            } else {
                timestamp.set(lastChannel.getCreatedAt());
            }
        } else {
            long changelogBaseTs = LocalPreferences.getLong("KEY_CHANGELOG_BASE_TS");
            Logger.debug("changelogBaseTs=%s", changelogBaseTs);

            if (changelogBaseTs != 0) {
                timestamp.set(changelogBaseTs);
            }

        }
    }

    // check whether the channel is within range loaded
    private boolean isWithinLoadedRange(GroupChannel channel, GroupChannel baseChannel) {
        Logger.debug(
                "baseChannel=%s,\nhasMore=%s,\ncompareTo=%s,\norder=%s",
                baseChannel, hasMoreChannels(),
                GroupChannel.compareTo(channel, baseChannel, params.getOrder(), params.getOrder().getChannelSortOrder()),
                params.getOrder()
        );

        // In range when there is no base, when all pages are loaded (so nothing lies beyond them),
        // or when the channel sorts at or before the oldest loaded channel.
        return baseChannel == null
                || hasMoreChannels() == false
                || GroupChannel.compareTo(channel, baseChannel, params.getOrder(), params.getOrder().getChannelSortOrder()) <= 0;
    }

    /**
     * Callers pass only channels classified as UPDATE, which are already in the set, so removeAll
     * returning true leads to replacing them.
     */
    private void updateChannels(List<GroupChannel> updatedChannels) {
        Logger.debug("updating channels: %s", updatedChannels.size());

        if (updatedChannels.isEmpty()) return;

        synchronized (channels) {
            if (channels.removeAll(updatedChannels)) {
                channels.addAll(updatedChannels);
            }
        }
    }

    /**
     * The oldest channel is worked out once, before the loop, so every channel in the batch is
     * compared with the same base. The changes are then applied to the set in add, update, delete
     * order. An empty input gives an empty change set.
     */
    private ChannelChangeSet buildChangeSet(ChannelEventSource source, List<GroupChannel> result) {
        Logger.debug("source: %s, channels: %s", source, result.size());

        List<GroupChannel> added = new ArrayList<>();
        List<GroupChannel> updated = new ArrayList<>();
        List<GroupChannel> deleted = new ArrayList<>();

        if (result.size() > 0) {
            GroupChannel oldestChannel = getOldestChannel();
            for (GroupChannel channel : result) {
                switch (calculateUpdateAction(channel, oldestChannel)) {
                    case ADD:
                        added.add(channel);
                        break;
                    case DELETE:
                        deleted.add(channel);
                        break;
                    case UPDATE:
                        updated.add(channel);
                        break;
                    default:
                        break;
                }
            }
            addChannels(added);
            updateChannels(updated);
            removeChannels(deleted);

            return new ChannelChangeSet(source, added, updated, deleted);
        }

        return new ChannelChangeSet(source);
    }

    /**
     * Returns a sorted copy, so callers can change it without touching the collection; it is empty
     * once the collection is not live.
     */
    public List<GroupChannel> getChannels() {
        if (isLive() == false) return Collections.emptyList();
        ArrayList<GroupChannel> chs = copyChannels();
        Collections.sort(chs, this.channelComparator);
        return chs;
    }

    // A copy taken under the set's lock, as the page loads and change logs write it from other threads.
    private ArrayList<GroupChannel> copyChannels() {
        synchronized (this.channels) {
            return new ArrayList<>(this.channels);
        }
    }

    public boolean hasMoreChannels() {
        if (isLive() == false) return false;
        return hasMore.get();
    }

    /**
     * When nothing is left or the collection is disposed, the callback still comes through
     * runOnUiThread, with an empty list or error 800600. Otherwise pages are fetched on the
     * executor, and the result holds only channels new to the collection.
     */
    public void loadMore(final MessageLoadCallback callback) {
        Logger.trace(">> GroupChannelCollection::loadMore()");
        if (hasMoreChannels() == false || isLive() == false) {
            FeatureFlags.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) return;

                    if (isLive() == false) {
                        callback.onLoaded(null, new SendbirdException("Collection has been disposed.", 800600));
                    } else {
                        callback.onLoaded(new ArrayList<GroupChannel>(), null);
                    }
                }
            });
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                List<GroupChannel> result = new ArrayList<>();
                SendbirdException error = null;
                try {
                    // Any exception thrown here, including from checkLive, becomes the error given
                    // to the callback in the finally block.
                    checkLive();

                    // Checked again because hasMore can change between submit and run; returning
                    // still runs the finally block, which delivers an empty list.
                    if (hasMore.get() == false) {
                        result = Collections.emptyList();
                        return;
                    }
                    Logger.debug(">> GroupChannelCollection::loadMore() hasMore=%s", hasMore.get());
                    // Loops while more pages remain, this round added nothing new and the option
                    // is enabled, so the caller is not handed an empty list while pages are still
                    // left.
                    do {
                        // The offset is the size of the loaded set, so channels added by events
                        // also move it forward.
                        Pair<Boolean, List<GroupChannel>> res = loader.loadNext( channels.size());
                        hasMore.set(res.first);
                        List<GroupChannel> channels = res.second;

                        // Filtering against the set happens before addChannels. Example: a page of
                        // 20 holding 5 channels already added by events gives a result of 15.
                        for (GroupChannel ch : channels) {
                            if (GroupChannelCollection.this.channels.contains(ch) == false) {
                                result.add(ch);
                            }
                        }

                        updateChangelogTimestamp(channels);
                        if (channels.isEmpty() == false) {
                            addChannels(channels);
                        }

                        Logger.debug(
                                "++ load next result hasMore=%s, result size=%s, filteredSize=%s, limit=%s",
                                hasMore, channels.size(), result.size(), params.getLimit()
                        );

                        // True when a page came back empty although the server reports more; the
                        // next sync then loads once through checkChanges.
                        needMore.set(hasMore.get() && channels.isEmpty());
                    } while (hasMore.get() && result.isEmpty() && FeatureFlags.getInstance().options.isEnabled());

                    // Starts change logs only after the first page; once clearToken sets null,
                    // this no longer fires.
                    if ("".equals(token.get())) {
                        requestChangeLogs();
                    }
                } catch (Exception e) {
                    error = new SendbirdException(e);
                } finally {
                    // Final copies are needed to capture the values in the anonymous Runnable.
                    final List<GroupChannel> filtered = result;
                    final SendbirdException exception = error;
                    FeatureFlags.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if (exception != null) {
                                    callback.onLoaded(null, exception);
                                } else {
                                    callback.onLoaded(filtered, null);
                                }
                            }
                            // onSyncDone is called only when the load succeeded.
                            if (exception == null) {
                                onSyncDone();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Registers a sorted copy of the loaded channels with MessageSyncManager, then asks the loader
     * for changes. The timestamp and token are read live from the fields each time the loader asks
     * for them.
     */
    void requestChangeLogs() {
        Logger.trace("++ GroupChannelCollection::requestChangeLogs()");

        ArrayList<GroupChannel> chs = copyChannels();
        if (chs.isEmpty() == false) {
            Collections.sort(chs, channelComparator);
            MessageSyncManager.INSTANCE.addChannelsDefault(chs);
        }
        loader.requestChangeLogs(new ChangeLogParams() {

            @Override
            public long getDefaultTimestamp() {
                long ts = timestamp.get();
                Logger.debug(">> GroupChannelCollection::getDefaultTimestamp() ts=%s", ts);
                return ts;
            }

            @Override
            public void clearToken() {
                token.set(null);
            }

            @Override
            public String getToken() {
                return token.get();
            }
        }, new ChangeLogsHandler() {
            @Override
            public void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, String token, boolean hasMore) {
                Logger.debug("++ updatedChannels size=%s, deletedChannelUrls size=%s, token=%s", updatedChannels.size(), deletedChannelUrls.size(), token);
                // The new token is stored first so the next request continues from it.
                GroupChannelCollection.this.token.set(token);

                ChannelChangeSet changeSet = buildChangeSet(ChannelEventSource.CHANNEL_CHANGELOG, updatedChannels);
                // Deletions by URL are merged into the change set without duplicates of channels
                // the classification already marked deleted.
                changeSet.addDeletedChannels(removeChannelsByUrls(deletedChannelUrls));

                dispatchChangeSet(changeSet);
            }

            @Override
            public void onError(SendbirdException e) {
            }
        });
    }

    /**
     * Ignored after dispose, so a disposed collection never takes on a handler again.
     */
    public void setChangeHandler(ChannelCallback handler) {
        if (isDisposed()) {
            Logger.warning("GroupChannelCollectionHandler is not set because collection has been disposed");
            return;
        }

        changeHandler = handler;
    }

    private void onSyncDone() {
    }

    /**
     * Runs under the base lock. Setting hasMore to false sends later loadMore calls down the fast
     * path with the disposed error.
     */
    @Override
    public void dispose() {
        synchronized (lock) {
            Logger.info(">> GroupChannelCollection::dispose()");
            super.dispose();
            executor.cancelAll(true);
            executor.shutdown();

            loader.dispose();

            hasMore.set(false);
            changeHandler = null;
        }
    }

    @Override
    protected void onChannelDeleted(ChannelEventSource source, GroupChannel channel) {
        Logger.info(">> GroupChannelCollection::onChannelDeleted() source : %s", source);
        if (removeChannels(Collections.singletonList(channel))) {
            notifyChannelsDeleted(new ChannelEventContext(source), Collections.singletonList(channel.getUrl()));
            onSyncDone();
        }
    }

    /**
     * Finds the channel by URL under the lock, then delegates after releasing it; an unknown URL
     * is ignored.
     */
    @Override
    protected void onChannelDeletedByUrl(ChannelEventSource source, String channelUrl) {
        GroupChannel channel = null;
        synchronized (channels) {
            for (GroupChannel ch : channels) {
                if (ch.getUrl().equals(channelUrl)) {
                    channel = ch;
                    break;
                }
            }
        }

        if (channel != null) {
            onChannelDeleted(source, channel);
        }
    }

    /**
     * A single updated channel goes through the same classification as change-log results.
     */
    @Override
    protected void onChannelUpdated(ChannelEventSource source, GroupChannel channel) {
        Logger.info(">> GroupChannelCollection::onChannelUpdated() source : %s", source);

        dispatchChangeSet(buildChangeSet(source, Collections.singletonList(channel)));
    }

    @Override
    protected void onChannelsUpdated(ChannelEventSource source, List<GroupChannel> channels) {
        Logger.info(">> GroupChannelCollection::onChannelsUpdated() source : %s", source);

        dispatchChangeSet(buildChangeSet(source, channels));
    }

    /**
     * Private, so it is built only through ChannelCollectionBuilder. It registers itself and is
     * marked INITIALIZED before it is returned.
     */
    private GroupChannelCollection(ChannelContext params) {
        this.params = params;
        this.loader = new ChannelRepository(params);
        register();
        setState(InitializationState.INITIALIZED);
    }

    @Override
    protected void onSync() {
        checkChanges();
    }

    /**
     * One batch of classified changes together with the event source that caused it.
     */
    private static class ChannelChangeSet {
        private final ChannelEventContext source;
        private final List<GroupChannel> addedChannels;
        private final List<GroupChannel> updatedChannels;
        /**
         * Not final, because addDeletedChannels replaces the list.
         */
        private List<GroupChannel> deletedChannels;



        /**
         * Merges through a HashSet, so duplicates are dropped but the earlier order is not kept.
         */
        private void addDeletedChannels(List<GroupChannel> channels) {
            if (channels.isEmpty()) return;

            // to prevent duplication
            Set<GroupChannel> set = new HashSet<>(deletedChannels);
            set.addAll(channels);

            this.deletedChannels = new ArrayList<>(set);
        }

        private List<String> getDeletedChannelUrls() {
            List<String> channelUrls = new ArrayList<>();
            for (GroupChannel channel : deletedChannels) {
                channelUrls.add(channel.getUrl());
            }

            return channelUrls;
        }

        private ChannelChangeSet(ChannelEventSource source) {
            this.source = new ChannelEventContext(source);
            this.addedChannels = new ArrayList<>();
            this.updatedChannels = new ArrayList<>();
            this.deletedChannels = new ArrayList<>();
        }

        private ChannelChangeSet(ChannelEventSource source, List<GroupChannel> channelsToAdd, List<GroupChannel> channelsToUpdate, List<GroupChannel> deletedChannels) {
            this.source = new ChannelEventContext(source);
            this.addedChannels = channelsToAdd;
            this.updatedChannels = channelsToUpdate;
            this.deletedChannels = deletedChannels;
        }


        private List<GroupChannel> getAddedChannels() {
            return addedChannels;
        }

        private ChannelEventContext getSource() {
            return source;
        }

        private List<GroupChannel> getDeletedChannels() {
            return deletedChannels;
        }

        private List<GroupChannel> getUpdatedChannels() {
            return updatedChannels;
        }

        /**
         * True if any of the three lists is non-empty; dispatchChangeSet uses it to decide on
         * onSyncDone.
         */
        private boolean hasChanges() {
            return !addedChannels.isEmpty() || !updatedChannels.isEmpty() || !deletedChannels.isEmpty();
        }
    }

    public static class ChannelCollectionBuilder {
        private final ChannelContext params;
        private ChannelCallback changeHandler;

        public ChannelCollectionBuilder(ChannelContext params) {
            this.params = params;
        }

        /**
         * The collection gets params.copy() and not the builder's instance; a null handler is
         * allowed and simply means no callbacks.
         */
        public GroupChannelCollection build() {
            GroupChannelCollection collection = new GroupChannelCollection(params.copy());
            collection.setChangeHandler(changeHandler);

            return collection;
        }

        public ChannelCollectionBuilder setChangeHandler(ChannelCallback changeHandler) {
            this.changeHandler = changeHandler;
            return this;
        }
    }
}
