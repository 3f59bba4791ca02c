package metadata.binary

/**
 * Resolves strings and qualified class names by their index.
 */
interface NameResolver {
    /**
     * Returns a string by its index.
     */
    fun getString(index: Int): String

    /**
     * Returns a qualified class name by its index.
     */
    fun getQualifiedClassName(index: Int): String

    fun isLocalClassName(index: Int): Boolean
}
