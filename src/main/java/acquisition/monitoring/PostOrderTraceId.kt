/*
 * Closed set of error codes that post-order traces can report.
 */
package acquisition.monitoring

import tracing.TraceErrorCode

sealed class PostOrderTraceId(value: String) : TraceErrorCode(value) {

  object MissingContentId : PostOrderTraceId(value = "MISSING-CONTENT-ID")

}
