/*
 * TypedConfig descriptor for the "should send attributes event" setting. It supplies a key, a
 * default value, a fallback condition id and name, and an update timestamp.
 */
package userdata.config

import app.config13.TypedConfig
import br.com.miretec.userdata.config.alvivia.UserDataShouldSendAttributesEventValue

class UserDataShouldSendAttributesEventConfig : TypedConfig<UserDataShouldSendAttributesEventValue> {
    override val key: String = "user_data_should_send_attributes_event"
    /**
     * Built with the value type's no-argument constructor, so that type's own defaults define the
     * fallback setting.
     */
    override val defaultValue: UserDataShouldSendAttributesEventValue = UserDataShouldSendAttributesEventValue()
    override val defaultConditionId: String = "b9eff85c-37d3-420d-a2b8-a73cef5b0679"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-10-01T17:26:01.689Z"
}
