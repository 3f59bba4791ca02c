/*
 * Contract for a session id plus app and device descriptors.
 */
package analytics.tracking3

interface SessionInfo {
    fun sessionId(): String?

    val appVersion: String?

    val appPackageName: String

    val deviceModel: String
}
