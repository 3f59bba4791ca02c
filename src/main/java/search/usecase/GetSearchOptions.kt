/*
 * Exposes the repository's category fetch as an invokable use case and returns its result
 * unchanged.
 */
package search.usecase

import app.search.remote.SearchRepository

class GetSearchOptions(
    private val searchOptionRepository: SearchRepository
) : GetSearchOptionsUseCase {

    override suspend operator fun invoke() = searchOptionRepository.fetchCategories()
}
