package app.store

import app.home3.HomeMultiCategoryIntentionModel
import favorites2.FavoriteContent

sealed class HomeContentAction {
    object DismissAction : HomeContentAction()

    object BackAction : HomeContentAction()

    object ReloadAction : HomeContentAction()

    /**
     * Action to refresh a section
     *
     * @property alias section alias
     * @property type section type
     */
    data class Refresh(
        val alias: String?,
        val type: String
    ) : HomeContentAction()

    /**
     * Action to load more cards inside a defined section on home feed
     *
     * @property cursor pagination cursor
     * @property sectionId card section
     * @property fromFallback if loading more cards came from a fallback
     */
    data class LoadMoreCards(
        val cursor: String,
        val sectionId: String,
        val fromFallback: Boolean
    ) : HomeContentAction()

    /**
     * Action to load more sections on home feed
     *
     * @property cursor pagination cursor
     */
    data class LoadMoreSections(
        val cursor: String
    ) : HomeContentAction()

    /**
     * Action to request a section again
     *
     * @property sectionId card section
     */
    data class TryAgain(
        val sectionId: String?
    ) : HomeContentAction()

    /**
     * Switches the home feed to another category tab; pageFallback is private, so it is reachable
     * only through equality and copy, not from outside.
     */
    data class HomeTab(
        val intention: HomeMultiCategoryIntentionModel,
        private val pageFallback: String
    ) : HomeContentAction()

    /**
     * Action to update a card favorite state on home feed
     *
     * @property favoriteContent object with favorite data
     */
    data class FavoriteUpdateAction(
        val favoriteContent: FavoriteContent
    ) : HomeContentAction()

    /**
     * @property orderUuid order's uuid
     * @property clickLocation where user clicked
     */
    class OrderClickAction(
        val orderUuid: String,
        val clickLocation: String
    ) : HomeContentAction()

    /**
     * @property orderUuid order's uuid
     * @property clickLocation where user clicked
     */
    class OrderDetailsClickAction(
        val orderUuid: String,
        val clickLocation: String
    ) : HomeContentAction()

    object OpenAction : HomeContentAction()

    object CloseAction : HomeContentAction()
}
