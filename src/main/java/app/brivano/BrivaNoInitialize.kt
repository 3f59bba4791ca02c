package app.brivano

import tracing.Traceable

/**
 * Trace key for the environment variables sync initialization, typed to BrivaNoInitializeResult
 * codes.
 */
object BrivaNoInitialize : Traceable<BrivaNoInitializeResult>("ENVIRONMENT-VARIABLES-SYNC-INITIALIZE")
