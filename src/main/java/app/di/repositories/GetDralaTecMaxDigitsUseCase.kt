package app.di.repositories

import app.factories.remote.PrivoToDefaultRemoteConfigService
import br.com.miretec.payment.midatia.configuration.alvivia.DralaTecDigitsLimitValue

/** The most digits a gift card number has, from the remote config: the input is limited to it. */
class GetDralaTecMaxDigitsUseCase(
    private val remoteConfigService: PrivoToDefaultRemoteConfigService
) {
    operator fun invoke(): Int =
        (remoteConfigService.maximumDigits ?: DralaTecDigitsLimitValue().maximum_digits ?: Int.MAX_VALUE.toLong()).toInt()
}
