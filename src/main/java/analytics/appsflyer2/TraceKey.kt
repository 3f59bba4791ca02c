/*
 * Keys for send-error warnings reported on the event-send trace.
 */
package analytics.appsflyer2

import tracing.TraceErrorCode

internal sealed class TraceKey(value: String) : TraceErrorCode(value) {
    object SendErrorKey : TraceKey(value = "ERROR-SEND-APPSFLYER-EVENT")
}
