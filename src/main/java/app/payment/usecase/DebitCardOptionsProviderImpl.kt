/*
 * Reads the debit card information string from remote config and converts it into a
 * DebitCardOptionsModel through the injected JSON converter, returning whatever nullable result
 * the converter gives.
 */
package app.payment.usecase

import app.json.converter.JsonConverter
import app.payment.remoteconfig.PaymentRemoteConfigService
import br.com.miretec.payment.domain.models.DebitCardOptionsModel

class DebitCardOptionsProviderImpl(
    private val remoteConfigService: PaymentRemoteConfigService,
    private val moshiConverter: JsonConverter
) : DebitCardOptionsProvider {

    override operator fun invoke(): DebitCardOptionsModel?{
        return remoteConfigService.getDebitCardsInformation()
            .orEmpty()
            .run {
                moshiConverter.fromJsonObject(this, DebitCardOptionsModel::class.java)
            }
    }
}
