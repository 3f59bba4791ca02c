package app.presenter.factory2

import app.di.repository.IndicatorTypeColorProvider
import app.di.repository.ReputationColorProvider
import reputation.model.ReputationIndicatorModel
import reputation.model.ReputationIndicatorType
import reputation.ui.ReputationIndicatorUiModel

internal class ReputationIndicatorUiModelMapperImpl(
    private val reputationIndicatorIconLevelProvider: ReputationColorProvider,
    private val reputationIndicatorIconProvider: IndicatorTypeColorProvider,
) : ReputationIndicatorUiModelMapper {
    override fun toIndicatorUiModel(reputationIndicatorModel: ReputationIndicatorModel): ReputationIndicatorUiModel {
        return ReputationIndicatorUiModel(
            indicatorColor = reputationIndicatorIconProvider.getIndicatorColor(reputationIndicatorModel.reputationIndicatorType),
            indicatorLevelColor = reputationIndicatorIconLevelProvider.getReputationColor(reputationIndicatorModel.reputationIndicatorLevel),
            indicatorTitle = reputationIndicatorModel.title,
            shortIndicatorTitle = reputationIndicatorModel.shortTitle,
            description = reputationIndicatorModel.description,
            isEmpty = reputationIndicatorModel.isEmpty,
            isAlternativeTextStyle = reputationIndicatorModel.reputationIndicatorType == ReputationIndicatorType.REVIEW
        )
    }
}
