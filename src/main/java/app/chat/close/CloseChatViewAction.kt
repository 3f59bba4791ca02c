package app.chat.close

/**
 * Actions the close-chat screen sends to its presenter.
 */
sealed class CloseChatViewAction {
    /**
        * Sent when the screen is set up; tells whether the view is being recreated
         */
    data class InitAction(val isRecreatingView: Boolean) : CloseChatViewAction()
}
