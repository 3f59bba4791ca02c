/*
 * Builds channel list sources by passing the channel mapper, the SendBird error mapper and a
 * caller's configuration to ChannelListRepository.create. The factory keeps no state besides the
 * two mappers.
 */
package app.channel

import app.chat.data.ChannelListRepository
import app.chat.data.ChannelListSource
import app.chat.data.ChannelListSourceFactory
import chat.model.ChannelConfiguration
import app.factory2.ChannelMapper
import app.factory2.SendBirdErrorMapper

class ChannelModelFactory(
    private val channelModelMapper: ChannelMapper,
    private val exceptionMapper: SendBirdErrorMapper,
) : ChannelListSourceFactory {

    /**
     * Every call passes the same two mappers along with that call's configuration.
     */
    override fun createChannelListSource(configuration: ChannelConfiguration): ChannelListSource {
        return ChannelListRepository.create(
            channelModelMapper,
            exceptionMapper,
            configuration,
        )
    }
}
