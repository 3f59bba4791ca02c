package chat.callbacks;

import com.sendbird.android.e3_2;
import com.sendbird.android.o_2;

import java.util.List;

/**
 * Receives lists of loaded messages together with an error.
 */
public interface MessageLoadCallback2 {
    /**
     * Both callbacks receive a message list and an error together.
     */
    void onLoaded(List<o_2> messages, e3_2 e);

    void onLoadFailed(List<o_2> messages, e3_2 e);
}
