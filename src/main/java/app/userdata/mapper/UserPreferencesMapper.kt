/*
 * Turns a preferences model into user account preferences, converting each value with toBoolean,
 * so only the text "true", ignoring case, becomes true.
 */
package app.userdata.mapper

import app.account.preferences.UserAccountPreference
import app.core.mapping.Mapper
import br.com.miretec.userdata.datasource.model.UserPreferencesModel

class UserPreferencesMapper : Mapper<UserPreferencesModel, List<UserAccountPreference>> {
    override fun mapFrom(from: UserPreferencesModel): List<UserAccountPreference> = from.preferences.map { UserAccountPreference(key = it.key, value = it.value.toBoolean()) }
}
