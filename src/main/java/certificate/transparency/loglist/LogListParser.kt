/*
 * Contract for turning log list JSON text into a success or failure result.
 */
package certificate.transparency.loglist

import model.LogListResult

internal interface LogListParser {
    fun parse(logListJson: String): LogListResult
}
