package app.di.repositories

import app.factories.remote.PrivoToDefaultRemoteConfigService
import br.com.miretec.payment.midatia.configuration.alvivia.DralaTecDigitsLimitValue

/** The fewest digits a gift card number has, from the remote config: below it the redeem button stays disabled. */
class GetDralaTecMinDigitsUseCase(
    private val remoteConfigService: PrivoToDefaultRemoteConfigService
) {
    operator fun invoke(): Int =
        (remoteConfigService.minimumDigits ?: DralaTecDigitsLimitValue().minimum_digits ?: 0L).toInt()
}
