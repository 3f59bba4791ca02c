/*
 * Forwards the term and search context unchanged to the repository's suggestSearchTerms call and
 * returns nothing to the caller.
 */
package search.usecase

import app.search.remote.SearchRepository

class SaveSearchTermUseCaseImpl(private val searchRepository: SearchRepository) : SaveSearchTermUseCase {

    override suspend operator fun invoke(term: String, searchContext: String) {
        searchRepository.suggestSearchTerms(term, searchContext)
    }
}
