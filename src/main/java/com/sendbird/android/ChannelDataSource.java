/*
 * Keeps one process-wide cache of channels keyed by channel URL and mirrors group channels into
 * the GroupChannelDao returned by f(). Server JSON enters through upsertFromJson. That calls
 * applyChannel, which merges the JSON into the cached instance for that URL or creates and caches
 * a new one, then upsertChannel passes a DAO callback to the inherited b. Every lookup reads only
 * the in-memory map, which loadAll2 fills from the DAO. Clearing the database and clearing the map
 * are separate calls.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import poll.data.GroupChannelDao;
import chat.callbacks.DataFilter;
import java.util.concurrent.ConcurrentHashMap;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class ChannelDataSource extends n_2<GroupChannelDao> {

    /**
     * A put for a URL already present replaces the held instance, so later merges in applyChannel
     * go to the new object, not to one a caller kept earlier.
     */
    private final ConcurrentHashMap<String, BaseChannel> channelMap = new ConcurrentHashMap<>();

    /**
     * The JVM initializes INSTANCE on the first read in getInstance, so creation is lazy and
     * happens once without explicit locking.
     */
    private static class SingletonHolder {
        private static final ChannelDataSource INSTANCE = new ChannelDataSource();
    }

    private ChannelDataSource() {
    }

    public static ChannelDataSource getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    GroupChannelDao f() {
        return q0_2.d().c();
    }

    /**
     * channel_url is read here only for logging. A payload without it throws before anything is
     * cached. applyChannel does the merge, and upsertChannel then caches the returned instance
     * again.
     */
    BaseChannel upsertFromJson(
            final BaseChannel.ChannelType type,
            final JsonElement el,
            final boolean isDirty) {

        Logger.logf("type: %s, el: %s, dirty: %s", type, el.toString(), isDirty);
        final String channelUrl = el.getAsJsonObject().get("channel_url").getAsString();

        Logger.logf(">> ChannelDataSource::upsert() channel url=%s, dirty=%s",
                channelUrl, isDirty);
        return upsertChannel(applyChannel(type, el, isDirty));
    }

    /**
     * The map is updated first and unconditionally. The DAO step runs only for channels whose E()
     * holds, and its cast assumes those are GroupChannel instances. Other channels are returned as
     * passed.
     */
    BaseChannel upsertChannel(final BaseChannel channel) {
        Logger.logf(">> ChannelDataSource::upsert() [%s]", channel.getUrl());
        put(channel);

        if (channel.E()) {
            return b(new n_2.d_2<GroupChannelDao, BaseChannel>() {
                @Override
                public BaseChannel call(GroupChannelDao dao) {
                    dao.upsert((GroupChannel) channel);
                    return channel;
                }
            }, channel);
        }
        return channel;
    }

    /**
     * Each channel is cached one by one, but the DAO gets a single upsertAll for the subset whose
     * E() holds. With no such channel, b is not called. The argument list is returned, not the DAO
     * result.
     */
    List<? extends BaseChannel> upsertChannels(final List<? extends BaseChannel> channels) {
        Logger.logf("channels size: %s", channels.size());

        final List<GroupChannel> groupChannels = new ArrayList<>();
        for (final BaseChannel channel : channels) {
            if (channel.E()) {
                groupChannels.add((GroupChannel) channel);
            }
            put(channel);
        }

        if (groupChannels.size() > 0) {
            b(new n_2.d_2<GroupChannelDao, Boolean>() {
                @Override
                public Boolean call(GroupChannelDao dao) {
                    return dao.upsertAll(groupChannels);
                }
            }, true);
        }

        return channels;
    }

    /**
     * Synchronized so that the lookup, the merge and the caching of a new instance for one URL
     * happen as one step, and two payloads for the same URL can't both create fresh instances. An
     * existing channel is merged only when the payload is not dirty or its A() holds. Otherwise
     * the payload is dropped and the cached instance is returned untouched.
     */
    synchronized BaseChannel applyChannel(
            BaseChannel.ChannelType type,
            JsonElement el,
            boolean isDirty) {

        final String channelUrl = el.getAsJsonObject().get("channel_url").getAsString();

        Logger.logf(">> ChannelDataSource::apply() type=%s, el=%s, channel url=%s, dirty=%s",
                type, el.toString(), channelUrl, isDirty);

        BaseChannel channel = getChannel(channelUrl);
        if (type == BaseChannel.ChannelType.GROUP) {
            GroupChannel groupChannel = (GroupChannel) channel;
            if (groupChannel != null) {
                if (!isDirty || groupChannel.A()) {
                    // getAsJsonObject returns the object held by el itself, so the properties
                    // added below also change the caller's element.
                    JsonObject json = el.getAsJsonObject();
                    boolean isEphemeral = json.has("is_ephemeral") && json.get("is_ephemeral").getAsBoolean();
                    // For a non-dirty ephemeral payload, the cached last message and unread counts
                    // are written into the JSON before it is passed to V. V then gets those keys
                    // from the cached channel, not the payload.
                    if (isEphemeral && !isDirty) {
                        if (groupChannel.getLastMessage() != null) {
                            json.add("last_message", groupChannel.getLastMessage().Y());
                        }
                        json.addProperty("unread_message_count", groupChannel.getUnreadMessageCount());
                        json.addProperty("unread_mention_count", groupChannel.getUnreadMentionCount());
                    }

                    groupChannel.V(json);
                    groupChannel.S(isDirty);
                }
            } else {
                // No merge here. The new instance is cached while the lock is held, so a later
                // merge for the same URL finds it.
                channel = new GroupChannel(el);
                put(channel);
            }
        } else {
            // Non-group payloads follow the same merge rule without the ephemeral handling. When
            // no entry is cached, any type other than GROUP is built as an OpenChannel.
            if (channel != null) {
                if (!isDirty || channel.A()) {
                    channel.V(el);
                    channel.S(isDirty);
                }
            } else {
                channel = new OpenChannel(el);
                put(channel);
            }
        }

        return channel;
    }

    /**
     * Empties only the DAO; the map keeps its entries until clearCache2 runs.
     */
    boolean clearDb2() {
        Logger.log(">> ChannelDataSource::clearDb()");
        return d(new n_2.d_2<GroupChannelDao, Boolean>() {
            @Override
            public Boolean call(GroupChannelDao dao) {
                dao.clear();
                return true;
            }
        }, true, true);
    }

    void clearCache2() {
        Logger.log(">> ChannelDataSource::clearCache()");
        channelMap.clear();
    }

    Integer delete(final String channelUrl) {
        return delete2(channelUrl, false);
    }

    /**
     * With keepMemCache true the entry stays in the map but is still read, so the DAO delete can
     * run. The DAO is reached only when the map held a GroupChannel for the URL; otherwise 0 is
     * returned. z1_2.z().r runs in every case.
     */
    Integer delete2(final String channelUrl, boolean keepMemCache) {
        Logger.logf(">> ChannelDataSource::delete() channel url=%s, keepMemCache=%s",
                channelUrl, keepMemCache);

        final BaseChannel channel = keepMemCache ? channelMap.get(channelUrl)
                : channelMap.remove(channelUrl);

        z1_2.z().r(channelUrl);

        if (channel instanceof GroupChannel) {
            return d(new n_2.d_2<GroupChannelDao, Integer>() {
                @Override
                public Integer call(GroupChannelDao dao) {
                    return dao.delete(channelUrl);
                }
            }, 0, false);
        }

        return 0;
    }

    /**
     * Unlike delete2, deleteAll gets the whole list whether or not each URL was cached. Only an
     * empty list skips the DAO and returns 0.
     */
    Integer deleteAll2(final List<String> channelUrls) {
        Logger.logf(">> ChannelDataSource::deleteAll() channel urls=%s", channelUrls);

        for (String channelUrl : channelUrls) {
            channelMap.remove(channelUrl);
        }

        z1_2.z().s(channelUrls);

        if (!channelUrls.isEmpty()) {
            return d(new n_2.d_2<GroupChannelDao, Integer>() {
                @Override
                public Integer call(GroupChannelDao dao) {
                    return dao.deleteAll(channelUrls);
                }
            }, 0, false);
        }

        return 0;
    }

    /**
     * A fresh list, so changing it leaves the map alone. ConcurrentHashMap iteration is weakly
     * consistent and may miss or include channels put during the loop.
     */
    List<GroupChannel> getCachedGroupChannels() {
        List<GroupChannel> list = new ArrayList<>();
        Collection<BaseChannel> values = channelMap.values();
        for (BaseChannel channel : values) {
            if (channel instanceof GroupChannel) {
                list.add((GroupChannel) channel);
            }
        }
        return list;
    }

    List<GroupChannel> getAllCachedGroupChannels2(DataFilter<GroupChannel> filter) {
        Logger.log(">> ChannelDataSource::getAllCachedGroupChannels()");

        List<GroupChannel> groupChannels = new ArrayList<>();
        Collection<BaseChannel> values = channelMap.values();
        for (BaseChannel channel : values) {
            if (channel instanceof GroupChannel && filter.test((GroupChannel) channel)) {
                groupChannels.add((GroupChannel) channel);
            }
        }

        Logger.logf(">> ChannelDataSource::getCachedChannel(). result size: %s",
                groupChannels.size());
        return groupChannels;
    }

    /**
     * Results follow the iteration order of urls. URLs that are missing or map to an open channel
     * are skipped, and a URL listed twice yields its channel twice.
     */
    List<GroupChannel> getCachedChannels(Collection<String> urls,
                                         DataFilter<GroupChannel> filter) {
        Logger.logf(">> ChannelDataSource::getCachedChannel(). urls: %s", urls.size());

        List<GroupChannel> groupChannels = new ArrayList<>();
        for (String url : urls) {
            BaseChannel channel = channelMap.get(url);
            if (channel instanceof GroupChannel && filter.test((GroupChannel) channel)) {
                groupChannels.add((GroupChannel) channel);
            }
        }

        Logger.logf(">> ChannelDataSource::getCachedChannel(). result size: %s",
                groupChannels.size());
        return groupChannels;
    }

    BaseChannel getChannel(String channelUrl) {
        return channelMap.get(channelUrl);
    }

    boolean containsChannel(String channelUrl) {
        // ConcurrentHashMap throws on a null key, so this check is what lets a null or empty URL
        // return false.
        if (TextUtils.isEmpty(channelUrl)) return false;
        return channelMap.containsKey(channelUrl);
    }

    /**
     * Each DAO row is put into the map, replacing any cached instance with the same URL.
     */
    void loadAll2() {
        Logger.log(">> ChannelDataSource::loadAll()");

        b(new n_2.d_2<GroupChannelDao, Void>() {
            @Override
            public Void call(GroupChannelDao dao) {
                List<GroupChannel> all = dao.getAll();
                for (GroupChannel channel : all) {
                    put(channel);
                }
                Logger.log("load all channel finished()");
                return null;
            }
        }, null);
    }

    void put(BaseChannel channel) {
        Logger.logf("channel: %s", channel.getUrl());

        channelMap.put(channel.getUrl(), channel);
    }

    /**
     * H0 runs on every cached group channel. The list then goes to g2_2.k.p and through
     * upsertChannels, which re-caches each channel and batch-upserts those whose E() holds. With
     * no group channels cached, both calls still run with an empty list.
     */
    void resetAllMessageChunks() {
        Logger.log(">> ChannelDataSource::resetAllMessageChunk()");

        List<GroupChannel> groupChannels = new ArrayList<>();
        Collection<BaseChannel> channels = channelMap.values();
        for (BaseChannel channel : channels) {
            if (!(channel instanceof GroupChannel)) {
                continue;
            }
            GroupChannel groupChannel = (GroupChannel) channel;
            groupChannel.H0();

            groupChannels.add(groupChannel);
        }

        g2_2.k.p(groupChannels);
        upsertChannels(groupChannels);
    }

    /**
     * Same steps as resetAllMessageChunks, limited to the given URLs; uncached URLs and open
     * channels are skipped.
     */
    void resetMessageChunks(List<String> channelUrls) {
        Logger.logf(">> ChannelDataSource::resetMessageChunk(). channels size: %s",
                channelUrls.size());

        List<GroupChannel> groupChannels = new ArrayList<>();
        for (String url : channelUrls) {
            BaseChannel channel = channelMap.get(url);
            if (!(channel instanceof GroupChannel)) {
                continue;
            }
            GroupChannel groupChannel = (GroupChannel) channel;
            groupChannel.H0();

            groupChannels.add(groupChannel);
        }

        g2_2.k.p(groupChannels);
        upsertChannels(groupChannels);
    }

    /**
     * Unlike upsertChannel, the DAO step is chosen by instanceof GroupChannel rather than E(), and
     * it calls update instead of upsert.
     */
    BaseChannel updateChannel2(final BaseChannel channel) {
        Logger.logf(">> ChannelDataSource::update() [%s]", channel.getUrl());
        put(channel);
        if (!(channel instanceof GroupChannel)) {
            return channel;
        }
        return b(new n_2.d_2<GroupChannelDao, BaseChannel>() {
            @Override
            public BaseChannel call(GroupChannelDao dao) {
                dao.update((GroupChannel) channel);
                return channel;
            }
        }, channel);
    }

    /**
     * Channels are cached before the d3_2.H() check. When that check fails, the map is still
     * updated, nothing reaches the DAO and false is returned.
     */
    boolean updateChannels2(final List<GroupChannel> channels) {
        Logger.logf(">> ChannelDataSource::updateChannels(). size: %s", channels.size());

        for (BaseChannel channel : channels) {
            this.put(channel);
        }

        if (!d3_2.H()) return false;

        return b(new n_2.d_2<GroupChannelDao, Boolean>() {
            @Override
            public Boolean call(GroupChannelDao dao) {
                return dao.upsertAll(channels);
            }
        }, false);
    }
}
