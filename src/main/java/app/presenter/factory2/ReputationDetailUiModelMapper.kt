/*
 * Declares turning a reputation summary into the reputation profile UI model.
 */
package app.presenter.factory2

import reputation.model.ReputationSummary
import reputation.ui.ReputationProfileUiModel

interface ReputationDetailUiModelMapper {
    fun toDetailUiModel(reputationModel: ReputationSummary): ReputationProfileUiModel
}
