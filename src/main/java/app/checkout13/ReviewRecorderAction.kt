/*
 * Contract for recording that an NPS review has taken place.
 */
package app.checkout13

interface ReviewRecorderAction {
    operator fun invoke()
}
