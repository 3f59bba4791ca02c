/*
 * Monitoring error code singleton whose value is always HOME-LOAD.
 */
package home

import app.di.monitoring.ErrorCode

object HomeLoad : ErrorCode {
    private const val code: String = "HOME-LOAD"
    override val value: String get() = code
}
