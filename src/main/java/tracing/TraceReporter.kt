/*
 * Contract for reporting failures, warnings and tags on a trace, then closing it with finish.
 */
package tracing

interface TraceReporter<TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode> {
    /**
     * Description and extra default to null, and implementations inherit these defaults;
     * errorDomain has no default and must be passed, though it may be null.
     */
    fun registerFailure(
            traceErrorCode: TraceErrorCodeType,
            errorDomain: String?,
            errorDebugDescription: String? = null,
            extra: String? = null
    ): TraceReporter<TraceableType, TraceErrorCodeType>

    fun registerWarning(
            traceErrorCode: TraceErrorCodeType,
            errorDomain: String?,
            errorDebugDescription: String? = null,
            extra: String? = null
    ): TraceReporter<TraceableType, TraceErrorCodeType>

    fun addTags(tags: Map<String, Any>): TraceReporter<TraceableType, TraceErrorCodeType>
    fun finish()
}
