/*
 * Contract for loading the account authentication model as a suspending call.
 */
package account.usecase2

import auth4.AccountAuthenticationModel

interface GetAccountAuthentication {

    suspend operator fun invoke(): AccountAuthenticationModel
}
