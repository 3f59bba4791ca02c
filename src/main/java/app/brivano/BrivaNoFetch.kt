package app.brivano

import tracing.Traceable

/**
 * Trace key for the environment variables sync fetch; failures are reported with
 * BrivaNoFetchResult codes.
 */
object BrivaNoFetch : Traceable<BrivaNoFetchResult>("ENVIRONMENT-VARIABLES-SYNC-FETCH")
