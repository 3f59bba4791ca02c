package search.model

/**
 * The query of a search result page, as its callers name it: the class stands as SearchResultQueryModel.
 */
typealias SearchResultQuery = SearchResultQueryModel
