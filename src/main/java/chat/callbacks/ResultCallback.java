package chat.callbacks;

import com.sendbird.android.SendBirdException;

/**
 * A callback interface that returns a result.
 * @param <T> The result type.
 */
public interface ResultCallback<T> {
    /**
     * @param result The result.
     * @param e The error of the operation.
     */
    void onResult(T result, SendBirdException e);
}
