/*
 * Holds five flags that decide which optional parts of a message payload are requested, and turns
 * them into query parameters. Instances come only from the private constructor, through createAll
 * (every flag on), clone (same flags) or Builder.build. Nothing in the class assigns a flag after
 * construction, so the getters and addQueryParams always report the values given when the instance
 * was made.
 */
package com.sendbird.android;

import java.util.Map;

/**
 * Payload filtering for message.
 */
public final class MessagePayloadFilter {
    private boolean includeMetaArray;
    private boolean includeReactions;
    private boolean includeParentMessageInfo;
    private boolean includeThreadInfo;
    private boolean includePollDetails;

    /**
     * Adds one key with the value "true" for each enabled flag. A disabled flag adds nothing and
     * does not remove a key the map already holds, so with every flag off the map is left as it
     * was. The meta-array flag maps to with_sorted_meta_array, the only key that does not start
     * with include_.
     */
    void addQueryParams(Map<String, String> reqPram) {
        if (includeMetaArray) {
            reqPram.put("with_sorted_meta_array", String.valueOf(true));
        }
        if (includeReactions) {
            reqPram.put("include_reactions", String.valueOf(true));
        }
        if (includeThreadInfo) {
            reqPram.put("include_thread_info", String.valueOf(true));
        }
        if (includeParentMessageInfo) {
            reqPram.put("include_parent_message_info", String.valueOf(true));
        }
        if (includePollDetails) {
            reqPram.put("include_poll_details", String.valueOf(true));
        }
    }

    /**
     * The parameter order is meta array, reactions, parent message info, thread info, poll
     * details. Every caller must pass values in this order, which is not the order the fields are
     * declared in Builder.
     */
    private MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo, boolean includePollDetails) {
        this.includeMetaArray = includeMetaArray;
        this.includeReactions = includeReactions;
        this.includeParentMessageInfo = includeParentMessageInfo;
        this.includeThreadInfo = includeThreadInfo;
        this.includePollDetails = includePollDetails;
    }

    static MessagePayloadFilter createAll() {
        return new MessagePayloadFilter(
                true,
                true,
                true,
                true,
                true
        );
    }

    /**
     * Builds a new instance through the constructor instead of calling super.clone, so no
     * CloneNotSupportedException can arise.
     */
    @Override
    public MessagePayloadFilter clone() {
        MessagePayloadFilter clone = new MessagePayloadFilter(
                this.includeMetaArray,
                this.includeReactions,
                this.includeParentMessageInfo,
                this.includeThreadInfo,
                this.includePollDetails
        );
        return clone;
    }

    public boolean getIncludeMetaArray() {
        return includeMetaArray;
    }

    public boolean getIncludeParentMessageInfo() {
        return includeParentMessageInfo;
    }

    public boolean getIncludePollDetails() {
        return includePollDetails;
    }

    public boolean getIncludeReactions() {
        return includeReactions;
    }

    public boolean getIncludeThreadInfo() {
        return includeThreadInfo;
    }

    @Override
    public String toString() {
        return "MessagePayloadFilter{"
                + "includeMetaArray=" + includeMetaArray
                + ", includeReactions=" + includeReactions
                + ", includeParentMessageInfo=" + includeParentMessageInfo
                + ", includeThreadInfo=" + includeThreadInfo
                + ", includePollDetails=" + includePollDetails
                + "}";
    }

    /**
     * Every flag starts false, so calling build on a fresh Builder gives a filter whose
     * addQueryParams adds no keys.
     */
    public static final class Builder {
        private boolean includeMetaArray = false;
        private boolean includeReactions = false;
        private boolean includeThreadInfo = false;
        private boolean includePollDetails = false;

        private boolean includeParentMessageInfo = false;

        public Builder() {
        }

        public MessagePayloadFilter build() {
            return new MessagePayloadFilter(
                    this.includeMetaArray,
                    this.includeReactions,
                    this.includeParentMessageInfo,
                    this.includeThreadInfo,
                    this.includePollDetails
            );
        }
    }
}
