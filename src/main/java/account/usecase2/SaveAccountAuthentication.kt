/*
 * Contract for persisting a whole account authentication model as a suspending call.
 */
package account.usecase2

import auth4.AccountAuthenticationModel

interface SaveAccountAuthentication {
    suspend operator fun invoke(accountAuthentication: AccountAuthenticationModel)
}
