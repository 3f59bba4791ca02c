/*
 * Maps one reputation indicator to its UI model. Two colour providers supply the icons, one from
 * the indicator's type and one from its level. The texts and the empty flag are copied across
 * unchanged.
 */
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
    /**
     * indicatorIcon comes from the type through getIndicatorColor, and levelIcon comes from the
     * level through getReputationColor. isEvaluationReputationItem is true only for the REVIEW
     * type, and showEmpty mirrors isEmpty.
     */
    override fun toIndicatorUiModel(reputationIndicatorModel: ReputationIndicatorModel): ReputationIndicatorUiModel {
        return ReputationIndicatorUiModel(
            indicatorIcon = reputationIndicatorIconProvider.getIndicatorColor(reputationIndicatorModel.reputationIndicatorType),
            levelIcon = reputationIndicatorIconLevelProvider.getReputationColor(reputationIndicatorModel.reputationIndicatorLevel),
            title = reputationIndicatorModel.title,
            shortTitle = reputationIndicatorModel.shortTitle,
            description = reputationIndicatorModel.description,
            showEmpty = reputationIndicatorModel.isEmpty,
            isEvaluationReputationItem = reputationIndicatorModel.reputationIndicatorType == ReputationIndicatorType.REVIEW
        )
    }
}
