/*
 * Contract for storing a masked email on the account authentication model.
 */
package account.usecase2

interface UpdateAccountMaskedEmail {
    suspend operator fun invoke(maskedEmail: String)
}
