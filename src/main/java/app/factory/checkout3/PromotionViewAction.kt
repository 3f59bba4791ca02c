package app.factory.checkout3

/**
 * What the promotion screen and its cards ask PromotionViewModel to do.
 */
sealed class PromotionViewAction {
    /** The screen was shown: refresh the address and login state, and track the access point. */
    object OnPromotionEntered : PromotionViewAction()

    /** Fetch the next page of the promotion. */
    object LoadNextPage : PromotionViewAction()

    /** Read the session address and login state again. */
    object RefreshAddress : PromotionViewAction()

    /** Reload one section, or the whole current page when sectionId is null. */
    class RefreshSection(val sectionId: String?) : PromotionViewAction()

    /** Reload the page when its data is older than the freshness time. */
    object ReloadIfStale : PromotionViewAction()

    /** Load more cards into one section. */
    class LoadMoreCards(
        val sectionId: String,
        val sectionName: String,
        val showLoading: Boolean
    ) : PromotionViewAction()

    /** Load the sections that follow sectionId. */
    class LoadMoreSections(val sectionId: String) : PromotionViewAction()
}
