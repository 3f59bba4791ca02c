/*
 * Contract for storing a search term with its search context.
 */
package search.usecase

interface SaveSearchTermUseCase {
    suspend operator fun invoke(term: String, searchContext: String)
}
