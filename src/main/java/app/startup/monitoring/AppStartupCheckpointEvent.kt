/*
 * Pairs a checkpoint with the clock reading taken when it was tracked.
 */
package app.startup.monitoring

data class AppStartupCheckpointEvent(
    val checkpoint: AppStartupCheckpoint,
    val timestamp: Long
)
