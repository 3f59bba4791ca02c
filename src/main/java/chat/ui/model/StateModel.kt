/*
 * Defines the sealed set of UI state variants, each an immutable value class with hand-written
 * equals, hashCode and toString. Equality compares every constructor field, and the hash mixes the
 * same fields in the same order, so equal instances always hash alike; a new field must go into
 * all three methods to keep that. Because the class is sealed, a when expression over StateModel
 * can cover both variants without an else branch.
 */
package chat.ui.model

sealed class StateModel {
    /**
     * Every field defaults to false or null, so AgentStateModel() is the all-hidden state with no
     * text.
     */
    class AgentStateModel(val isDownloadIconVisible: Boolean = false,
                               val isLoadingAnimationVisible: Boolean = false,
                               val isFabVisible: Boolean = false,
                               val contentDescription: String? = null,
                               val receivedTime: String? = null) : StateModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact type check: an AgentStateModel never equals a SolvedStateModel, even when
            // their shared fields match.
            if (other !is AgentStateModel) return false
            if (isDownloadIconVisible != other.isDownloadIconVisible) return false
            if (isLoadingAnimationVisible != other.isLoadingAnimationVisible) return false
            if (isFabVisible != other.isFabVisible) return false
            if (contentDescription != other.contentDescription) return false
            if (receivedTime != other.receivedTime) return false
            return true
        }

        override fun hashCode(): Int {
            // Booleans count as 1 or 0 and null strings as 0; e.g. with only isFabVisible true the
            // steps give 0, 0, 1, 31, then 961.
            var result = if (isDownloadIconVisible) 1 else 0
            result = 31 * result + (if (isLoadingAnimationVisible) 1 else 0)
            result = 31 * result + (if (isFabVisible) 1 else 0)
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            result = 31 * result + (receivedTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AgentStateModel(isDownloadIconVisible=$isDownloadIconVisible, " +
                    "isLoadingAnimationVisible=$isLoadingAnimationVisible, " +
                    "isFabVisible=$isFabVisible, " +
                    "contentDescription=$contentDescription, " +
                    "receivedTime=$receivedTime)"
        }
    }

    /**
     * Carries the same five fields as AgentStateModel plus info and description visibility and the
     * info text; SolvedStateFactory builds the common combinations.
     */
    class SolvedStateModel(val isDownloadIconVisible: Boolean = false,
                           val isLoadingAnimationVisible: Boolean = false,
                           val isFabVisible: Boolean = false,
                           val contentDescription: String? = null,
                           val receivedTime: String? = null,
                           val isInfoVisible: Boolean = false,
                           val isDescriptionVisible: Boolean = false,
                           val infoText: String? = null
    ) : StateModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SolvedStateModel) return false
            if (isDownloadIconVisible != other.isDownloadIconVisible) return false
            if (isLoadingAnimationVisible != other.isLoadingAnimationVisible) return false
            if (isFabVisible != other.isFabVisible) return false
            if (contentDescription != other.contentDescription) return false
            if (receivedTime != other.receivedTime) return false
            // The three extra fields are compared after the shared five, in the same order
            // hashCode mixes them.
            if (isInfoVisible != other.isInfoVisible) return false
            if (isDescriptionVisible != other.isDescriptionVisible) return false
            if (infoText != other.infoText) return false
            return true
        }

        override fun hashCode(): Int {
            var result = if (isDownloadIconVisible) 1 else 0
            result = 31 * result + (if (isLoadingAnimationVisible) 1 else 0)
            result = 31 * result + (if (isFabVisible) 1 else 0)
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            result = 31 * result + (receivedTime?.hashCode() ?: 0)
            result = 31 * result + (if (isInfoVisible) 1 else 0)
            // E.g. with only isDescriptionVisible true the value is 0 up to here, 1 after this
            // line, and 31 after infoText, which adds 0 when null.
            result = 31 * result + (if (isDescriptionVisible) 1 else 0)
            result = 31 * result + (infoText?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all eight fields in declaration order; a null string prints as the text null.
         */
        override fun toString(): String {
            return "SolvedStateModel(isDownloadIconVisible=$isDownloadIconVisible, " +
                    "isLoadingAnimationVisible=$isLoadingAnimationVisible, " +
                    "isFabVisible=$isFabVisible, " +
                    "contentDescription=$contentDescription, " +
                    "receivedTime=$receivedTime, " +
                    "isInfoVisible=$isInfoVisible, " +
                    "isDescriptionVisible=$isDescriptionVisible, " +
                    "infoText=$infoText)"
        }
    }
}
