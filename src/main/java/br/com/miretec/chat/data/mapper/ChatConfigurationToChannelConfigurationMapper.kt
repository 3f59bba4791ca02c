/*
 * Copies the id filter and page size from a ChatConfiguration into a ChannelConfiguration. They
 * are passed by position, so their order must match the constructor's parameters.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.repository.model.ChatConfiguration
import chat.model.ChannelConfiguration
import app.core.mapping.Mapper

class ChatConfigurationToChannelConfigurationMapper :
    Mapper<ChatConfiguration, ChannelConfiguration> {
    override fun mapFrom(from: ChatConfiguration): ChannelConfiguration {
        return ChannelConfiguration(from.filterByIds, from.pageSize)
    }
}
