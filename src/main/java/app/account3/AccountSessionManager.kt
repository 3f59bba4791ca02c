/*
 * Implements the account session contract by delegating to injected services. The account check
 * returns a phone OTP config flag, saving hands the account to the session repository, and the
 * state call builds phone country parameters from the current flavor and a debug override.
 */
package app.account3

import app.account.config.PhoneOtpConfig
import br.com.miretec.core.model.Account
import config.flavor.Flavor
import config.flavor.FlavorConfig
import app.userdata3.AccountRepository
import app.debug.DebugConfig
import address3.SessionRepository2
import app.phone2.ColombiaPhoneMask
import app.phone2.DefaultPhoneMask
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams

class AccountSessionManager(
    private val accountRepository: AccountRepository,
    private val sessionRepository: SessionRepository2,
    private val featureFlagService: PhoneOtpConfig,
    private val debugConfig: DebugConfig,
    private val babel: FlavorConfig
) : app.account.AccountSession {

    override fun hasAccount(): Boolean {
        return featureFlagService.isPhoneOtpCountriesButtonEnabled()
    }

    override fun saveAccount(account: br.com.miretec.core.model.Account) = sessionRepository.saveAccount(account)

    /**
     * The debug override is checked before the flavor, so it wins even on a Colombia build. Any
     * flavor other than Brazil or Colombia falls through to the default mask. All three branches
     * pass false as the last argument.
     */
    override fun getAccountState(): PhoneUpdateParams {

        // Debug builds and Brazil use the default mask; only Colombia has its own
        return if (debugConfig.isForcePhoneCountryToBr || babel.currentFlavor == Flavor.BRAZIL) {
            PhoneUpdateParams(DefaultPhoneMask.ddi, DefaultPhoneMask.countryCodeIso, DefaultPhoneMask.mask, false)
        } else {
            if (babel.currentFlavor == Flavor.COLOMBIA) {
                PhoneUpdateParams(ColombiaPhoneMask.ddi, ColombiaPhoneMask.countryCodeIso, ColombiaPhoneMask.mask, false)
            } else {
                PhoneUpdateParams(DefaultPhoneMask.ddi, DefaultPhoneMask.countryCodeIso, DefaultPhoneMask.mask, false)
            }
        }
    }
}
