/*
 * Maps account profile responses to user account preferences, copying each key and value in order,
 * and a null list yields an empty list.
 */
package app.userdata.mapper

import app.account.preferences.UserAccountPreference
import app.core.mapping.Mapper
import br.com.miretec.account.internal.legacy.data.response.AccountProfileResponse

class AccountProfileListMapper : Mapper<List<AccountProfileResponse>?, List<UserAccountPreference>> {
    override fun mapFrom(from: List<AccountProfileResponse>?): List<UserAccountPreference> = from?.map { UserAccountPreference(key = it.key, value = it.value) } ?: emptyList()
}
