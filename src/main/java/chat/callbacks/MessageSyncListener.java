package chat.callbacks;

import com.sendbird.android.e3_2;
import com.sendbird.android.w0_2;

import java.util.List;

/**
 * Receives synchronized channel batches and synchronization errors.
 */
public interface MessageSyncListener {
    /**
     * Called with a batch of synchronized channels.
     *
     * @param channels The changed channels.
     * @param deletedChannelUrls The urls of the deleted channels.
     */
    void onBatch(List<w0_2> channels, List<String> deletedChannelUrls, String hasMore, boolean isCacheSyncFinished);

    /**
     * Called when synchronization fails.
     *
     * @param e The error that occurred.
     */
    void onError(e3_2 e);
}
