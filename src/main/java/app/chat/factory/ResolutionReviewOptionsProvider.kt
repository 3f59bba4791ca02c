/*
 * Builds the chat resolution-review options from the remote-config list on every call. Only the
 * entries at index 0 and 1 are used. Each one gets its options reordered by
 * randomizeReviewOptionList and is then mapped to a model. An index with no entry is mapped from
 * an empty placeholder instead.
 */
package app.chat.factory

import app.chat.factories.ChatResolutionReviewOptionSetMapper
import br.com.miretec.chat.config.model.ChatResolutionReviewRemoteConfigResponse
import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionSetModel
import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionsModel
import chat.remoteconfig.GarreRaConfig

class ResolutionReviewOptionsProvider(
    private val remoteConfigService: GarreRaConfig,
    private val mapper: ChatResolutionReviewOptionSetMapper,
    private val randomizeReviewOptionList: RandomizeReviewOptionListUseCase
) : ResolutionReviewOptionsSource {

    override fun invoke(): ChatResolutionReviewOptionsModel {
        val tags = remoteConfigService.resolutionReviews
        val firstOptionSet = mapOptionSet(tags, 0)
        val secondOptionSet = mapOptionSet(tags, 1)
        // The model takes the option set at index 1 first, then the one at index 0.
        return ChatResolutionReviewOptionsModel(secondOptionSet, firstOptionSet)
    }


    /**
     * The placeholder has an empty first field and no options, and it skips the reordering step.
     */
    private fun emptyReviewTag() =
        ChatResolutionReviewRemoteConfigResponse("", emptyList())

    /**
     * Example: a config list with one entry maps index 0 from its reordered copy and index 1 from
     * the placeholder.
     */
    private fun mapOptionSet(
        resolutionTags: List<ChatResolutionReviewRemoteConfigResponse>,
        index: Int
    ): ChatResolutionReviewOptionSetModel =
        (resolutionTags.getOrNull(index)
            ?.withRandomizedOptions() ?: emptyReviewTag())
            .let(mapper::mapFrom)

    /**
     * The copy keeps every other field and replaces only the options list.
     */
    private fun ChatResolutionReviewRemoteConfigResponse.withRandomizedOptions() =
        copy(options = randomizeReviewOptionList(options))
}
