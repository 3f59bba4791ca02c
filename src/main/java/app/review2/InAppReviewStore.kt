/*
 * Contract for review prompt state: denied count, app version, session and a last day that may be
 * absent.
 */
package app.review2

import java.util.Date

interface InAppReviewStore {
    fun incrementDeniedCount()

    fun getDeniedCount(): Int

    fun setAppVersion(appVersion: String)

    fun getAppVersion(): String

    fun setSession(session: String)

    fun getSession(): String

    fun setLastDay(day: Long)

    fun getLastDay(): Date?
}
