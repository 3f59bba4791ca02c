/*
 * Contract for turning a SendBird GroupChannel and its message configuration into a
 * ChannelMessageEventSource.
 */
package app.channel

import app.chat.data.ChannelMessageEventSource
import chat.model.ChannelMessageConfiguration
import com.sendbird.android.GroupChannel

interface GroupChannelModelFactory {
    fun create(groupChannel: GroupChannel, configuration: ChannelMessageConfiguration): ChannelMessageEventSource
}
