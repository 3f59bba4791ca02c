package chat.callbacks;

import com.sendbird.android.e3_2;

/**
 * Callback that receives the result error of an operation.
 */
public interface ChannelEventCallback {
    /**
     * @param e The error of the operation.
     */
    void onResult(e3_2 e);
}
