package app.chat.factory

import app.chat.factories.ChatAgentReviewMapper
import br.com.miretec.chat.domain.model.ChatAgentReviewModel
import chat.remoteconfig.GarreRaConfig

/**
 * Builds the agent reviews, one per rating type, from the configured entries with their options shuffled.
 */
class ChatAgentReviewsProvider(
    private val remoteConfigService: GarreRaConfig,
    private val mapper: ChatAgentReviewMapper,
    private val randomizeReviewOptionList: RandomizeReviewOptionListUseCase
) {

    operator fun invoke(): List<ChatAgentReviewModel> =
        remoteConfigService.agentReviews
            .map { it.copy(options = randomizeReviewOptionList(it.options)) }
            .let(mapper::mapFrom)
}
