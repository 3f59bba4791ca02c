package app.factory.screen

/**
 * Chooses which string resource the search field shows as its hint.
 */
interface SearchViewType {

    // string resource shown as the search hint
    fun getViewType(): Int
}
