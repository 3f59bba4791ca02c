package chat.callbacks;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.GroupChannel;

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
    void onBatch(List<GroupChannel> channels, List<String> deletedChannelUrls, String hasMore, boolean isCacheSyncFinished);

    /**
     * Called when synchronization fails.
     *
     * @param e The error that occurred.
     */
    void onError(SendBirdException e);
}
