/*
 * Wraps a page id or alias, and both expose their raw string through value.
 */
package discovery2

sealed class PageIdentifier(val value: String) {
    internal data class Id(val id: String): PageIdentifier(value = id)
    internal data class Alias(val alias: String): PageIdentifier(value = alias)
}
