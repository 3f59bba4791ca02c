/*
 * Holds one recorded warning with the same four fields as WatchdogTraceFailure. A warning never
 * equals a failure, because equals checks for the exact WatchdogTraceWarning type. Hashing folds
 * the fields in with a factor of 31, using 0 for a null, so it stays consistent with equals.
 */
package app.watchdog.trace

import tracing.TraceErrorCode

class WatchdogTraceWarning(
    val traceErrorCode: TraceErrorCode,
    val errorDomain: String?,
    val errorDebugDescription: String?,
    val extra: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchdogTraceWarning) return false

        return traceErrorCode == other.traceErrorCode &&
                errorDomain == other.errorDomain &&
                errorDebugDescription == other.errorDebugDescription &&
                extra == other.extra
    }

    override fun hashCode(): Int {
        var result = traceErrorCode.hashCode()
        result = 31 * result + (errorDomain?.hashCode() ?: 0)
        result = 31 * result + (errorDebugDescription?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WatchdogTraceWarning(traceErrorCode=$traceErrorCode, errorDomain=$errorDomain, " +
                "errorDebugDescription=$errorDebugDescription, extra=$extra)"
    }
}
