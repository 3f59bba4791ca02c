package app.resource2

/**
 * Request state of a [Resource], for the first page or for a following page.
 */
enum class Status2 { LOADING, SUCCESS, ERROR, LOADING_NEXT_PAGE, SUCCESS_NEXT_PAGE, ERROR_NEXT_PAGE }
