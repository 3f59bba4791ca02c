/*
 * Distinguishes a failed item fetch from a dish judged invalid.
 */
package dish.errors

enum class DishErrorType {
    ItemFetchFailed,

    InvalidDish
}
