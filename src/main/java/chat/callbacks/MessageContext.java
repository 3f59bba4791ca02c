/*
 * Carries a ChannelEventType source and a BaseMessage.SendingStatus into MessageSyncHandler's
 * onSend, onUpdate and onFail callbacks.
 */
package chat.callbacks;

import com.sendbird.android.BaseMessage;

/**
 * Holds the source of a message change.
 */
public class MessageContext {
    private final ChannelEventType source;
    /**
     * Despite its name, this field holds a message sending status, not a query.
     */
    private final BaseMessage.SendingStatus listQuery;

    public MessageContext(ChannelEventType source, BaseMessage.SendingStatus listQuery) {
        this.source = source;
        this.listQuery = listQuery;
    }

    @Override
    public String toString() {
        return "MessageContext{" +
                "source=" + source +
                '}';
    }
}
