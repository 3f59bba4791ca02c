package chat.callbacks;

import com.sendbird.android.SendBirdException;

/**
 * Callback that receives the result error of an operation.
 */
public interface ChannelEventCallback {
    /**
     * @param e The error of the operation.
     */
    void onResult(SendBirdException e);
}
