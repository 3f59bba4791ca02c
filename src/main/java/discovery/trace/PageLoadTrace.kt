/*
 * Trace identity for discovery page loads, reported with PageLoadError codes.
 */
package discovery.trace

import tracing.Traceable

object PageLoadTrace : Traceable<PageLoadError>("DISCOVERY-PAGE-LOAD")
