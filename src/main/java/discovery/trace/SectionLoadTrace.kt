/*
 * Trace identity for discovery section loads, also reported with PageLoadError codes.
 */
package discovery.trace

import tracing.Traceable

object SectionLoadTrace : Traceable<PageLoadError>("DISCOVERY-PAGE-SECTION-LOAD")
