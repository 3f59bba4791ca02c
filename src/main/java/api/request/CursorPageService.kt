package api.request

/**
 * Retrieves more items for a list
 *
 * @param T the type of data provided
 */
interface CursorPageService<T> : ViewActionDelegateFactory {

    /**
     * cursor identifies where the next page continues from.
     */
    fun fetchNextPage(cursor: String): T
}
