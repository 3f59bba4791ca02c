package app.di.session3

/**
 * Forgets the remembered account.
 */
interface SyncGuestUserAction {
    suspend operator fun invoke()
}
