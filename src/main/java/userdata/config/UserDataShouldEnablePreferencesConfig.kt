/*
 * TypedConfig descriptor for the "should enable preferences" setting. It supplies a key, a default
 * value, a fallback condition id and name, and an update timestamp.
 */
package userdata.config

import app.config13.TypedConfig
import br.com.miretec.userdata.config.alvivia.UserDataShouldEnablePreferencesValue

class UserDataShouldEnablePreferencesConfig : TypedConfig<UserDataShouldEnablePreferencesValue> {
    override val key: String = "user_data_should_enable_preferences"
    /**
     * Built with the value type's no-argument constructor, so that type's own defaults define the
     * fallback.
     */
    override val defaultValue: UserDataShouldEnablePreferencesValue = UserDataShouldEnablePreferencesValue()
    override val defaultConditionId: String = "fa5d3a96-391c-4057-9491-30cbbe8e8f65"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-10-02T16:45:22.994Z"
}
