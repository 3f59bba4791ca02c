/*
 * Single-method interface that builds a channel list source from a configuration.
 */
package app.chat.data

import chat.model.ChannelConfiguration

internal fun interface ChannelListSourceFactory {
    fun createChannelListSource(configuration: ChannelConfiguration): ChannelListSource
}
