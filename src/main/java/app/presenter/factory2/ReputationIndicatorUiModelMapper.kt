/*
 * Declares the mapping of a single reputation indicator model to its UI model.
 */
package app.presenter.factory2

import reputation.model.ReputationIndicatorModel
import reputation.ui.ReputationIndicatorUiModel

interface ReputationIndicatorUiModelMapper {
    fun toIndicatorUiModel(reputationIndicatorModel: ReputationIndicatorModel): ReputationIndicatorUiModel
}
