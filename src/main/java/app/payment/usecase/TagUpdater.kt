/*
 * Declares tag updating. Invoking an instance directly forwards to updateTag.
 */
package app.payment.usecase

fun interface TagUpdater {
    suspend fun updateTag(newTagId: Long)

    suspend operator fun invoke(newTagId: Long) = updateTag(newTagId)
}
