/*
 * Singleton trace definition whose code the tracer uses for post-order monitoring traces.
 */
package acquisition.monitoring

import tracing.Traceable

object PostOrderEventsTrace : Traceable<PostOrderTraceId>(
  code = "ADTECH-POST-ODER-EVENTS"
)
