/*
 * Contract resolving which dialog to show after dispatch for a merchant.
 */
package app.factory.waiting

interface PostDispatchDialogUseCase {
    suspend operator fun invoke(merchantId: String): PostDispatchDialogResult
}
