package app.factories.remote

import app.faster.FasterRemoteConfigService
import br.com.miretec.payment.midatia.configuration.DralaTecDigitsLimitConfig
import br.com.miretec.payment.midatia.configuration.DralaTecTermsConditionConfig

/**
 * The gift card redeem settings read from the remote config on every access: the terms address and
 * the digit limits of a card number (the config's defaults when nothing remote is set).
 */
class PrivoToDefaultRemoteConfigService(
    private val remoteConfigService: FasterRemoteConfigService
) {
    val termsConditionUrl: String
        get() = remoteConfigService.getConfigOrDefault(DralaTecTermsConditionConfig()).url

    val minimumDigits: Long?
        get() = remoteConfigService.getConfigOrDefault(DralaTecDigitsLimitConfig()).minimum_digits

    val maximumDigits: Long?
        get() = remoteConfigService.getConfigOrDefault(DralaTecDigitsLimitConfig()).maximum_digits
}
