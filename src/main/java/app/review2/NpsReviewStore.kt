/*
 * Contract for reading and recording the last NPS review date and the stored app version.
 */
package app.review2

import java.util.Date

interface NpsReviewStore {
    fun getLastNpsReviewDate(): Date?

    fun recordNpsReviewDate()

    fun getAppVersion(): String?

    fun setAppVersion(appVersion: String)
}
