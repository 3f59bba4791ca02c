/*
 * Declares a callable that returns the saved search terms as strings.
 */
package grocery.search.usecase

interface SearchHistoryProvider {
    operator fun invoke(): List<String>
}
