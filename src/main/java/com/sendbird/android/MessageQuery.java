/*
 * Pages through one channel's messages by timestamp. load rejects calls while a page is in flight
 * or once paging has ended. Otherwise it sets the loading flag and passes a j1_2 task to e_2.b.
 * The task's call() fetches a page through c_2.p().B, parses it and lowers minTimestamp. Its
 * b(result, e) clears the flag and forwards the result to the callback. hasMore, minTimestamp,
 * limit and reverse persist across calls, so each load continues from the previous one.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class MessageQuery {
    private final String channelUrl;
    private final BaseChannel.ChannelType channelType;
    private BaseChannel channel;

    private boolean loading = false;

    /**
     * Smallest createdAt seen so far. Starting at Long.MAX_VALUE means the first parsed message
     * always lowers it; for example, createdAt 500, 300 and 400 leave 300.
     */
    private long minTimestamp = Long.MAX_VALUE;
    private boolean hasMore = true;
    private int limit = 20;
    private boolean reverse = false;
    private BaseChannel.MessageTypeFilter messageTypeFilter = BaseChannel.MessageTypeFilter.ALL;
    private Collection<String> userIds;

    private boolean includeMetaArrays = false;

    private List<String> messageTypes;

    private z2_2 queryOrder = z2_2.NONE;

    private c2_2 listParams = new c2_2.b_2().a();

    public interface MessageListCallback {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    /**
     * Takes type and URL from the channel and keeps the channel, so call() need not resolve it
     * later.
     */
    MessageQuery(final BaseChannel channel) {
        this(channel.r(), channel.getUrl());
        this.channel = channel;
    }

    MessageQuery(BaseChannel.ChannelType type, String channelUrl) {
        this.channelType = type;
        this.channelUrl = channelUrl;
    }

    public boolean hasNext() {
        return hasMore;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The busy check and setLoading(true) run under the instance lock, so two concurrent loads
     * can't both start; isLoading's own lock is reentrant here. A busy query reports code 800170,
     * and an exhausted one an empty list with a null error, both through d3_2.M. A null callback
     * is skipped.
     */
    public synchronized void load(final int limit, final boolean reverse, final MessageListCallback callback) {
        if (isLoading()) {
            d3_2.M(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                }
            });
            return;
        }
        if (!hasNext()) {
            d3_2.M(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(new ArrayList<>(), null);
                    }
                }
            });
            return;
        }
        setLoading(true);
        e_2.b(new j1_2<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call() throws Exception {
                // limit and reverse are stored only when the task runs, not when load is called.
                MessageQuery.this.limit = limit;
                MessageQuery.this.reverse = reverse;
                // ALL or a null filter sends no type filter.
                String filter = (messageTypeFilter == null || messageTypeFilter == BaseChannel.MessageTypeFilter.ALL)
                        ? null : messageTypeFilter.value();
                LinkedHashSet<String> types = null;
                if (MessageQuery.this.messageTypes != null) {
                    // Copying into a LinkedHashSet drops repeated types and keeps their first-seen
                    // order.
                    types = new LinkedHashSet<>(MessageQuery.this.messageTypes);
                }

                JsonArray messages = c_2.p().B(
                        channelType == BaseChannel.ChannelType.OPEN,
                        channelUrl, 0L, null, minTimestamp, MessageQuery.this.limit, 0,
                        false, MessageQuery.this.reverse, filter, userIds, types, includeMetaArrays,
                        listParams, queryOrder)
                        .getAsJsonObject().get("messages").getAsJsonArray();

                List<BaseMessage> result = new ArrayList<>();
                for (int i = 0; i < messages.size(); i++) {
                    BaseMessage message = BaseMessage.k(messages.get(i), channelUrl, channelType);
                    if (message != null) {
                        result.add(message);
                        if (message.getCreatedAt() <= minTimestamp) {
                            minTimestamp = message.getCreatedAt();
                        }
                    }
                }

                // A short page ends paging; for example, limit 20 with 13 returned entries sets
                // hasMore false. Entries that fail to parse still count toward the page size.
                if (messages.size() < limit) {
                    hasMore = false;
                }
                // Resolved here only for queries built from type and URL alone.
                if (MessageQuery.this.channel == null) {
                    MessageQuery.this.channel = BaseChannel.p(channelType, channelUrl);
                }
                if (channel.E() && !result.isEmpty()) {
                    z1_2.z().S(result);
                }
                return result;
            }

            @Override
            public void b(List<BaseMessage> result, SendBirdException e) {
                setLoading(false);
                if (callback != null) {
                    callback.onResult(result, e);
                }
            }
        });
    }

}
