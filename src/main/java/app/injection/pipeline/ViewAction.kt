package app.injection.pipeline

/**
 * Sealed class to encapsulate the possible user actions on the view.
 * View actions are handled by the view model to manage the view.
 * **/
sealed class ViewAction {

    /**
     * Carries the owner flag and username the view model needs to pick which profile to load.
     */
    data class Init(
        val isProfileOwner:Boolean,
        val username: String
    ): ViewAction()

    object FollowClick : ViewAction()

    object Dismiss: ViewAction()

    /**
     * Sent for each text change; the latest text replaces the stored search text.
     */
    data class OnTextTyped(
        val typedText: String
    ): ViewAction()

}
