/*
 * Models the profile screen's inputs as one sealed hierarchy, so a when over ProfileAction can be
 * exhaustive; verdict and document-step actions form nested sealed groups.
 */
package app.userprofile.personaldata

sealed class ProfileAction {
    /**
     * isRecreatingView defaults to true, so a bare InitAction() counts as recreating the view.
     */
    data class InitAction(val isRecreatingView: Boolean = true) : ProfileAction()
    data class NameChanged(val name: String) : ProfileAction()
    data class ValidateDocument(val document: String) : ProfileAction()
    data class SaveUserAccountAction(
        val fullName: String,
        val document: String
    ) : ProfileAction()
    object ClearAction : ProfileAction()

    sealed class VerdictAction : ProfileAction() {
        object ApprovedVerdict : VerdictAction()

        object RejectedVerdict : VerdictAction()
    }

    sealed class DocumentStepAction : ProfileAction() {
        object UnverifiedStep : DocumentStepAction()

        object VerifiedStep : DocumentStepAction()
    }
}
