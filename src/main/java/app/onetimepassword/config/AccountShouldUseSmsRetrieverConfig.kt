/*
 * Describes the typed config entry that controls whether SMS retriever is used: its lookup key, a
 * FALLBACK condition id and name, an update stamp and a default value.
 */
package app.onetimepassword.config

import app.config13.TypedConfig
import br.com.miretec.onetimepassword.alvivia.AccountShouldUseSmsRetrieverValue

class AccountShouldUseSmsRetrieverConfig : TypedConfig<AccountShouldUseSmsRetrieverValue> {
    override val key: String = "account_should_use_sms_retriever"
    override val defaultConditionId: String = "89390398-413b-4388-abd6-6367ebe9d5c2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-07-14T16:20:50.514Z"
    /**
     * Built with no arguments, so its contents come from the value type's own defaults.
     */
    override val defaultValue: AccountShouldUseSmsRetrieverValue = AccountShouldUseSmsRetrieverValue()
}
