/*
 * Declares a callback that receives loaded group channels together with a non-null
 * SendBirdException.
 */
package chat.callbacks

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException

interface MessageLoadCallback {
    fun onLoaded(channels: List<GroupChannel>, exception: SendBirdException)
}
