/*
 * Declares a listener told when group channels are added, updated or removed; a removal passes
 * only the channel URLs.
 */
package chat.callbacks

import com.sendbird.android.GroupChannel

interface ChannelCallback {
    fun notifyAdded(channel: GroupChannelContext, channels: List<GroupChannel>)
    fun notifyUpdated(channel: GroupChannelContext, channels: List<GroupChannel>)
    fun notifyRemoved(channel: GroupChannelContext, channelUrls: List<String>)
}
