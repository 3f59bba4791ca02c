package chat.callbacks;

import com.sendbird.android.o_2;

/**
 * Holds the source of a message change.
 */
public class MessageContext {
    private final ChannelEventType source;
    private final o_2.a_2 listQuery;

    public MessageContext(ChannelEventType source, o_2.a_2 listQuery) {
        this.source = source;
        this.listQuery = listQuery;
    }

    /**
     * Only source is printed; listQuery is left out.
     */
    @Override
    public String toString() {
        return "MessageContext{" +
                "source=" + source +
                '}';
    }
}
