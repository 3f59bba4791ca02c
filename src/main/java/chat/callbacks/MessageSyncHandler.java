package chat.callbacks;

import com.sendbird.android.o_2;
import com.sendbird.android.w0_2;

import java.util.List;

/**
 * Receives message and channel changes during synchronization.
 */
public interface MessageSyncHandler {
    void onStart();

    void onSend(MessageContext context, w0_2 channel, List<o_2> messages);

    /**
     * onSwitch and onDelete take a GroupChannelContext, while send, update and fail take a
     * MessageContext plus messages.
     */
    void onSwitch(GroupChannelContext context, String token);

    void onUpdate(MessageContext context, w0_2 channel, List<o_2> messages);

    void onDelete(GroupChannelContext context, w0_2 channel);

    void onFail(MessageContext context, w0_2 channel, List<o_2> messages);
}
