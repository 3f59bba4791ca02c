/*
 * Builds preset SolvedStateModel values: an empty one with every flag off, an info one showing the
 * given text, and a description one that also shows the description; other fields keep their
 * defaults.
 */
package chat.ui.model

object SolvedStateFactory {
    fun createInfoState(textInformation: String): StateModel.SolvedStateModel {
        return StateModel.SolvedStateModel(isInfoVisible = true,
                infoText = textInformation)
    }

    fun createEmptyState(): StateModel.SolvedStateModel {
        return StateModel.SolvedStateModel()
    }

    fun createDescriptionState(textInformation: String): StateModel.SolvedStateModel {
        return StateModel.SolvedStateModel(isInfoVisible = true,
                isDescriptionVisible = true,
                infoText = textInformation)
    }
}
