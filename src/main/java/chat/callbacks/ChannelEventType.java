/*
 * Lists where a channel or message change came from, and gives each source a flag set through the
 * constructor. isFromEvent reads that flag. GroupChannelContext and MessageContext store one of
 * these values as their source.
 */
package chat.callbacks;

/**
 * The sources from which a channel or message change can originate.
 */
public enum ChannelEventType {
    /**
     * The first three constants are the message changelog, message fill and channel changelog
     * sources. They carry false, so isFromEvent reports them as not event-driven.
     */
    MESSAGE_CHANGELOG(false),
    MESSAGE_FILL(false),
    CHANNEL_CHANGELOG(false),
    EVENT_MESSAGE_SENT(true),
    EVENT_MESSAGE_RECEIVED(true),
    EVENT_MESSAGE_UPDATED(true),
    EVENT_MESSAGE_DELETED(true),
    /**
     * The four LOCAL_MESSAGE constants describe local message state changes and also carry false.
     */
    LOCAL_MESSAGE_PENDING_CREATED(false),
    LOCAL_MESSAGE_FAILED(false),
    LOCAL_MESSAGE_CANCELED(false),
    LOCAL_MESSAGE_RESEND_STARTED(false),
    EVENT_REACTION_UPDATED(true),
    EVENT_THREAD_INFO_UPDATED(true),
    EVENT_POLL_UPDATED(true),
    EVENT_POLL_VOTED(true),
    EVENT_MENTION(true),
    EVENT_CHANNEL_CHANGED(true),
    EVENT_CHANNEL_MEMBER_COUNT_CHANGED(true),
    EVENT_CHANNEL_FROZEN(true),
    EVENT_CHANNEL_UNFROZEN(true),
    EVENT_CHANNEL_HIDDEN(true),
    EVENT_CHANNEL_DELETED(true),
    EVENT_CHANNEL_METADATA_CREATED(true),
    EVENT_CHANNEL_METADATA_UPDATED(true),
    EVENT_CHANNEL_METADATA_DELETED(true),
    EVENT_CHANNEL_METACOUNTER_CREATED(true),
    EVENT_CHANNEL_METACOUNTER_UPDATED(true),
    EVENT_CHANNEL_METACOUNTER_DELETED(true),
    EVENT_OPERATOR_UPDATED(true),
    EVENT_TYPING_STATUS_UPDATED(true),
    EVENT_DELIVERY_RECEIPT_UPDATED(true),
    EVENT_READ_RECEIPT_UPDATED(true),
    EVENT_USER_RECEIVED_INVITATION(true),
    EVENT_USER_DECLINED_INVITATION(true),
    EVENT_USER_JOINED(true),
    EVENT_USER_MUTED(true),
    EVENT_USER_UNMUTED(true),
    EVENT_USER_LEFT(true),
    EVENT_USER_BANNED(true),
    EVENT_USER_UNBANNED(true);

    // True for sources that are received events rather than local operations.
    private final boolean fromEvent;

    /**
     * The constructor has no default, so each new constant must state its flag explicitly.
     */
    ChannelEventType(boolean fromEvent) {
        this.fromEvent = fromEvent;
    }

    /**
     * Every constant whose name starts with EVENT_ returns true here, and every other constant
     * returns false.
     */
    public boolean isFromEvent() {
        return fromEvent;
    }
}
