package delegate

/**
 * Section paging answers that screens hand on to; Default reports no section loading and no more
 * pages.
 */
interface FragmentDelegate {
    fun isLoadingSection(): Boolean

    fun hasMorePages(): Boolean

    object Default : FragmentDelegate {
        override fun isLoadingSection(): Boolean = false

        override fun hasMorePages(): Boolean = false
    }
}
