/*
 * Contract answering whether the phone validation badge should be shown.
 */
package userprofile.usecase

interface ShowPhoneValidationBadgeUseCase {
    suspend operator fun invoke(): Boolean
}
