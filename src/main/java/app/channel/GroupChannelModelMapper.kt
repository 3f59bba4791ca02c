/*
 * Implements GroupChannelModelFactory by passing three mappers, held for the factory's lifetime,
 * to ChannelMessageEventProvider.create. It adds the caller's group channel and configuration, so
 * every source it builds shares the same mapper instances.
 */
package app.channel

import app.chat.data.ChannelMessageEventProvider
import app.chat.data.ChannelMessageEventSource
import chat.model.ChannelMessageConfiguration
import app.factory2.ChannelMapper
import app.factory2.SendBirdErrorMapper
import app.loader.di.ChannelMessageMapper
import com.sendbird.android.GroupChannel

class GroupChannelModelMapper(
    private val channelMapper: ChannelMapper,
    private val messageMapper: ChannelMessageMapper,
    private val exceptionMapper: SendBirdErrorMapper,
    ) : GroupChannelModelFactory {

    override fun create(
        groupChannel: GroupChannel,
        configuration: ChannelMessageConfiguration
    ): ChannelMessageEventSource {
        // The arguments are positional: the channel, message and error mappers come first, then
        // the group channel and its configuration.
        return ChannelMessageEventProvider.create(
            channelMapper,
            messageMapper,
            exceptionMapper,
            groupChannel,
            configuration)
    }
}
