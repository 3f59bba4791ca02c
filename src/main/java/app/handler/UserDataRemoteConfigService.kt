package app.handler

import app.faster.FasterRemoteConfigService
import userdata.config.UserDataShouldEnablePreferencesConfig
import userdata.config.UserDataShouldEnableTagsConfig
import userdata.config.UserDataShouldSendAttributesEventConfig

/**
 * The user-data switches, each the enabled field of its typed config (user_data_should_enable_preferences,
 * user_data_should_send_attributes_event, user_data_should_enable_tags), read through
 * getConfigOrDefault: each is on until remote config says otherwise.
 */
class UserDataRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : UserDataConfig {

    override fun shouldEnablePreferences(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(UserDataShouldEnablePreferencesConfig()).enabled

    override fun shouldSendAttributesEvent(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(UserDataShouldSendAttributesEventConfig()).enabled

    override fun shouldEnableTags(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(UserDataShouldEnableTagsConfig()).enabled
}
