package app.payment.usecase

/**
 * Stores a new tag id.
 */
fun interface TagUpdater {
    suspend fun updateTag(newTagId: Long)
}
