/*
 * Declares the remote configuration entry keyed "is_phone_otp_supported_countries_button_enabled",
 * giving its fallback condition, timestamp and a default-constructed value used when no other
 * value applies.
 */
package app.account.config2

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.account.internal.legacy.configuration.alvivia.IsPhoneOtpSupportedCountriesButtonEnabledValue

class IsPhoneOtpSupportedCountriesButtonEnabledConfig : TypedConfig<IsPhoneOtpSupportedCountriesButtonEnabledValue> {
    override val key: String
        get() = "is_phone_otp_supported_countries_button_enabled"

    override val defaultConditionId: String
        get() = "1395e34b-983d-401f-86e0-200466beffd6"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2019-12-18T20:15:19.711Z"

    override val defaultValue: IsPhoneOtpSupportedCountriesButtonEnabledValue =
        IsPhoneOtpSupportedCountriesButtonEnabledValue()

    /**
     * Adds no behaviour of its own; parsing of the raw string is left entirely to the TypedConfig
     * default.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(
        value
    )
}
