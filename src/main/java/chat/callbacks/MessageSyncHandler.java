/*
 * Declares the callbacks a synchronization reports to. Message-level changes arrive with a
 * MessageContext and a list of messages, while channel-level switch and delete events arrive with
 * a GroupChannelContext.
 */
package chat.callbacks;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;

import java.util.List;

/**
 * Receives message and channel changes during synchronization.
 */
public interface MessageSyncHandler {
    void onStart();

    void onSend(MessageContext context, GroupChannel channel, List<BaseMessage> messages);

    /**
     * Unlike the other callbacks, this one receives a string token instead of a channel.
     */
    void onSwitch(GroupChannelContext context, String token);

    void onUpdate(MessageContext context, GroupChannel channel, List<BaseMessage> messages);

    void onDelete(GroupChannelContext context, GroupChannel channel);

    void onFail(MessageContext context, GroupChannel channel, List<BaseMessage> messages);
}
