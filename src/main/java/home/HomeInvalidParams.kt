/*
 * Monitoring error code singleton exposing the fixed HOME-INVALID-PARAMETERS value.
 */
package home

import app.di.monitoring.ErrorCode

object HomeInvalidParams : ErrorCode {
    private const val code: String = "HOME-INVALID-PARAMETERS"
    override val value: String get() = code
}
