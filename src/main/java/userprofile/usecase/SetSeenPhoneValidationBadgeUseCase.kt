/*
 * Contract for marking the phone validation badge as seen.
 */
package userprofile.usecase

interface SetSeenPhoneValidationBadgeUseCase {
    suspend operator fun invoke()
}
