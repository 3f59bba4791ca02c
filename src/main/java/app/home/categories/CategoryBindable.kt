package app.home.categories

/**
 * Interface for a [Fragment] which binding depends on a category
 */
interface CategoryBindable {

    /**
     * Method called when the pager binds the fragment's page so it can be bound to a given category
     * @param alias          category alias to be ascribed to the fragment
     * @param type           category type to be ascribed to the fragment
     */
    fun bindCategory(alias: String?, type: String?)
}
