/*
 * Supplies the account name validation regexes and an on/off flag from remote config, falling back
 * to AccountNameTextfieldRegexDefault. Each getter requests the whole config again and reads one
 * field. Two calls can therefore return values from different config states if the config changes
 * between them.
 */
package app.session.factories

import accountname.AccountNameRegexRemoteConfigService
import app.faster.FasterRemoteConfigService
import app.alvivia.defaults2.AccountNameTextfieldRegexDefault

class AccountNameRegexConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AccountNameRegexRemoteConfigService {

    override fun getFirstOrLastNameRegex() = fasterRemoteConfigService.getConfigOrDefault(AccountNameTextfieldRegexDefault()).firstOrLastNameRegex

    override fun getFullNameRegex() = fasterRemoteConfigService.getConfigOrDefault(AccountNameTextfieldRegexDefault()).fullNameRegex

    override fun getDisallowedCharactersRegex() = fasterRemoteConfigService.getConfigOrDefault(AccountNameTextfieldRegexDefault()).disallowedCharacteresInputRegex

    override fun isEnabled() = fasterRemoteConfigService.getConfigOrDefault(AccountNameTextfieldRegexDefault()).isEnabled

}
