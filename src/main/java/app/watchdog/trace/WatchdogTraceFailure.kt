/*
 * Holds one recorded error: its code plus an optional domain, debug description and extra text.
 * equals compares all four fields, and hashCode folds them in with a factor of 31, treating nulls
 * as 0. Two failures with the same values therefore compare equal and hash alike.
 */
package app.watchdog.trace

import tracing.TraceErrorCode

class WatchdogTraceFailure(
    val traceErrorCode: TraceErrorCode,
    val errorDomain: String?,
    val errorDebugDescription: String?,
    val extra: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchdogTraceFailure) return false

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
        return "WatchdogTraceFailure(traceErrorCode=$traceErrorCode, errorDomain=$errorDomain, " +
                "errorDebugDescription=$errorDebugDescription, extra=$extra)"
    }
}
