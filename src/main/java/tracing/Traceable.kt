/*
 * Abstract base carrying a code string, parameterized by a TraceErrorCode subtype.
 */
package tracing

abstract class Traceable<TraceErrorCodeType : TraceErrorCode>(val code: String)
