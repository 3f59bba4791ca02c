/*
 * Assembles the reputation profile UI model. It gives the bar to the bar mapper and three of the
 * summary's indicators to the indicator mapper.
 */
package app.presenter.factory2

import reputation.model.ReputationSummary
import reputation.ui.ReputationProfileUiModel
import reputation.ui.ReputationSmallIndicatorsUiModel

internal class ReputationDetailUiModelMapperImpl(
    private val reputationBarUiModelMapper: ReputationBarUiModelMapper,
    private val reputationIndicatorUiModelMapper: ReputationIndicatorUiModelMapper
) : ReputationDetailUiModelMapper {
    /**
     * The indicators are passed by position in the order delay, cancellation, ticket.
     * ReputationUiModelMapperImpl lists delay, ticket, cancellation, review, and the review
     * indicator is left out here.
     */
    override fun toDetailUiModel(reputationModel: ReputationSummary): ReputationProfileUiModel {
        return ReputationProfileUiModel(
            reputationBarUiModel = reputationBarUiModelMapper.toBarUiModel(reputationModel),
            reputationSmallIndicatorsUiModel = ReputationSmallIndicatorsUiModel(
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.delayIndicator),
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.cancellationIndicator),
                reputationIndicatorUiModelMapper.toIndicatorUiModel(reputationModel.ticketIndicator),
            )
        )
    }
}
