/*
 * Names the trace that event-send error warnings are grouped under.
 */
package analytics.appsflyer2

import tracing.Traceable

internal object AppsFlyerLogEventName : Traceable<TraceKey>("APPSFLYER-LOG-EVENT-ERROR")
