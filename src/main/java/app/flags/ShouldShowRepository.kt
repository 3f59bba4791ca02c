/*
 * Suspending read and write of a single boolean should-show flag.
 */
package app.flags

interface ShouldShowRepository {

    suspend fun getShouldShow(): Boolean
    suspend fun setShouldShow(shouldShow: Boolean)
}
