/*
 * Contract for the suspending yes-or-no check on home voucher visibility.
 */
package voucher5

interface ShouldShowHomeVoucherUseCase {
    suspend operator fun invoke(): Boolean
}
