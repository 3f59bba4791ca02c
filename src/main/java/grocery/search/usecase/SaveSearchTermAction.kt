/*
 * Declares a suspending action that stores a single search term.
 */
package grocery.search.usecase

interface SaveSearchTermAction {
    suspend operator fun invoke(term: String)
}
