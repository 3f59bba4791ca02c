/*
 * Contract for saving an account, checking that one exists, and reading its state as a
 * PhoneUpdateParams value.
 */
package app.account

import br.com.miretec.core.model.Account
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams

interface AccountSession {
    fun saveAccount(account: Account)
    fun hasAccount(): Boolean
    fun getAccountState(): PhoneUpdateParams
}
