package chat.callbacks;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * Receives lists of loaded messages together with an error.
 */
public interface MessageLoadCallback2 {
    /**
     * Both callbacks receive a message list and an error together.
     */
    void onLoaded(List<BaseMessage> messages, SendBirdException e);

    void onLoadFailed(List<BaseMessage> messages, SendBirdException e);
}
