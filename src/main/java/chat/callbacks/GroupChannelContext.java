/*
 * Wraps a ChannelEventType as the source of a group channel change. MessageSyncHandler receives it
 * in onSwitch and onDelete, and toString prints only that source.
 */
package chat.callbacks;

public final class GroupChannelContext {

    private final ChannelEventType source;

    public GroupChannelContext(ChannelEventType source) {
        this.source = source;
    }

    public ChannelEventType getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "GroupChannelContext{" +
                "source=" + source +
                '}';
    }
}
