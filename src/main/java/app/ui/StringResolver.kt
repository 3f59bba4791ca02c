package app.ui

/**
 * Looks up string and plural resources by id, with optional format arguments.
 */
interface StringResolver {

    fun formatString(resId: Int, vararg args: Any): String

    fun formatPlural(resId: Int, quantity: Int, vararg args: Any): String

    fun getString(resId: Int): String

}
