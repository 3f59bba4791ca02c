package app.pageaction

import favorites2.FavoriteContent

/**
 * Page action for a saved favorite; the page view model shows the content in a snackbar.
 */
class FavoriteAction(
    val content: FavoriteContent
) : PageAction()
