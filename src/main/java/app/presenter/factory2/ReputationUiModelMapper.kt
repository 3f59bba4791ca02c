/*
 * Declares turning a reputation summary into the reputation details UI model.
 */
package app.presenter.factory2

import reputation.model.ReputationSummary
import reputation.ui.ReputationDetailsUiModel

interface ReputationUiModelMapper {
    fun toUiModel(reputationModel: ReputationSummary): ReputationDetailsUiModel
}
