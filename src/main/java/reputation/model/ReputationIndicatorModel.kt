/*
 * Holds one reputation indicator's texts, type and level, along with an emptiness check.
 */
package reputation.model

data class ReputationIndicatorModel(
    val title: String,
    val shortTitle: String,
    val description: String,
    val reputationIndicatorType: ReputationIndicatorType,
    val reputationIndicatorLevel: ReputationLevel
) {
    /**
     * Ignores shortTitle and type, and needs an UNKNOWN level as well as an empty title and
     * description.
     */
    val isEmpty: Boolean
        get() = this.title.isEmpty()
            && this.description.isEmpty()
            && this.reputationIndicatorLevel == ReputationLevel.UNKNOWN
}
