package app.factory3

/**
 * One session change as published by SessionDataHolder: the new state and when it was made, so a
 * SessionObserver can drop updates it has already delivered.
 */
class SessionUpdate(
    val state: SessionState?,
    val updatedAt: Long = System.nanoTime()
)
