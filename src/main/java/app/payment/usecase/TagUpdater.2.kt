package app.payment.usecase

/**
 * Receives the id of the new tag to apply.
 */
interface TagUpdater {
    suspend operator fun invoke(newTagId: Long)
}
