/*
 * Assembles the reputation details UI model from the bar mapper's output and a list of four
 * indicator UI models from the indicator mapper.
 */
package app.presenter.factory2

import reputation.model.ReputationSummary
import reputation.ui.ReputationDetailsUiModel

internal class ReputationUiModelMapperImpl(
    private val reputationBarUiModelMapper: ReputationBarUiModelMapper,
    private val reputationIndicatorUiModelMapper: ReputationIndicatorUiModelMapper
) : ReputationUiModelMapper {
    /**
     * The list keeps the order written here: delay, ticket, cancellation, review. Of the two
     * summary mappers, this is the only one that includes the review indicator.
     */
    override fun toUiModel(reputationModel: ReputationSummary): ReputationDetailsUiModel {
        return ReputationDetailsUiModel(
            reputationBarUiModel = reputationBarUiModelMapper.toBarUiModel(reputationModel),
            indicatorsUiModel = listOf(
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.delayIndicator),
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.ticketIndicator),
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.cancellationIndicator),
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.reviewIndicator),
            )
        )
    }
}
