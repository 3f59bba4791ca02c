/*
 * Lists the possible outcomes of a rating submission that trackResult reports.
 */
package app.factory.wrap

enum class RatingResult {
    SUCCESS,
    MISSING_FIELDS,
    SERVER_ERROR
}
