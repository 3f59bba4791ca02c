/*
 * Contract for recording, as a suspend call, that the club was accessed.
 */
package app.subscription2

interface SetClubAccessedFromProfileAction {
    suspend operator fun invoke()
}
