package br.com.miretec.restaurantreview.data.datasource.service.request

/**
 * Defines the sort options on the restaurant reviews
 *
 *  @property code the server code for each sort option
 */
internal enum class EvaluationSortOrder(val code: Int) {
    /**
     * These codes are sent to the server as they are, so renumbering them changes the sort the
     * server applies.
     */
    Date(0),
    CommentAndDate(1)
}
