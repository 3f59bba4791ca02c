package app.ui.pagination

/**
 * Where a paged list stands relative to its first page, for screens that page only forward.
 */
interface PaginationScrollerLifecycle {

    fun isFirstPage(): Boolean

    fun hasPreviousPage(): Boolean

    /**
     * A list paged only forward: it starts on its first page and never has one before it.
     */
    object Default : PaginationScrollerLifecycle {
        override fun isFirstPage(): Boolean = true

        override fun hasPreviousPage(): Boolean = false
    }
}
