/*
 * Supplies the fallback typed remote config entry for the account store-menu key, pairing it with
 * a fixed condition id, the FALLBACK condition name, an update timestamp and a default-constructed
 * value.
 */
package app.remoteconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.me.remoteconfig.alvivia.AccountShouldShowMenuIfoodStoreValue

class AccountShouldShowMenuIfoodStoreDefault : TypedConfig<AccountShouldShowMenuIfoodStoreValue> {
    override val key: String = "account_should_show_menu_ifood_store"
    override val defaultConditionId: String = "891267ce-9563-4085-9970-9d4c09ddc00d"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-11-19T15:29:19.324Z"
    override val defaultValue: AccountShouldShowMenuIfoodStoreValue =
        AccountShouldShowMenuIfoodStoreValue()
}
