/*
 * Suspending check, called like a function, of whether a phone credential may be added.
 */
package userprofile.usecase

interface CanUserAddPhoneCredentialUseCase {
    suspend operator fun invoke(): Boolean
}
