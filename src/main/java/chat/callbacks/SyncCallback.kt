/*
 * Declares a sync listener that receives o_2 messages, updated order numbers and a token, or else
 * an error.
 */
package chat.callbacks

import com.sendbird.android.SendBirdException
import com.sendbird.android.o_2

interface SyncCallback {
    fun onSynced(
        messages: List<o_2>,
        successfullyUpdatedOrderNumbers: List<Long>,
        token: String
    )

    fun onError(exception: SendBirdException)
}
