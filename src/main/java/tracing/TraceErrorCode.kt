/*
 * Abstract base for error codes, each carrying its string value.
 */
package tracing

abstract class TraceErrorCode(val value: String)
