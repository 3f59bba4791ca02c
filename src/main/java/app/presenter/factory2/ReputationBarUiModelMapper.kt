/*
 * Declares turning a reputation summary into the reputation bar UI model.
 */
package app.presenter.factory2

import reputation.model.ReputationSummary
import reputation.ui.ReputationBarUiModel

interface ReputationBarUiModelMapper {
    fun toBarUiModel(reputationModel: ReputationSummary): ReputationBarUiModel
}
