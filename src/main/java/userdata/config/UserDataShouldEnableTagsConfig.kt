/*
 * TypedConfig descriptor for the "should enable tags" setting. It supplies a key, a default value,
 * a fallback condition id and name, and an update timestamp.
 */
package userdata.config

import app.config13.TypedConfig
import br.com.miretec.userdata.config.alvivia.UserDataShouldEnableTagsValue

class UserDataShouldEnableTagsConfig : TypedConfig<UserDataShouldEnableTagsValue> {
    override val key: String = "user_data_should_enable_tags"
    /**
     * Built with the no-argument constructor, so the value type's defaults define the fallback.
     */
    override val defaultValue: UserDataShouldEnableTagsValue = UserDataShouldEnableTagsValue()
    override val defaultConditionId: String = "b5dc6156-664f-4fcb-b45c-ded5effffd89"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-10-02T15:56:26.049Z"
}
