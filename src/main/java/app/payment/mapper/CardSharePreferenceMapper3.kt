/*
 * Flattens one saved card into the preference model used to share it. Holder data, expiry, alias
 * and ids are copied over. The issuer and the first brand item are wrapped in their own models,
 * and the revalidation flag comes from the card status.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.PaymentMethod3
import app.payment.model2.PaymentStatus
import br.com.miretec.payment.domain.models.CardShareIssuerModel
import br.com.miretec.payment.domain.models.CardSharePreferenceBrandModel
import br.com.miretec.payment.domain.models.CardSharePreferenceModel

class CardSharePreferenceMapper3 : Mapper<PaymentMethod3.CardModel, CardSharePreferenceModel> {

    override fun mapFrom(from: PaymentMethod3.CardModel): CardSharePreferenceModel {
        // Only the first item is used as the brand; with no items, every brand field is null.
        val brand = from.items.firstOrNull()
        // The number keeps its last four characters, so "5555444433331111" becomes "1111", and a
        // shorter number is kept whole; mustBeRevalidated is true only for the REVALIDATE status.
        return CardSharePreferenceModel(
            name = from.data.holderName,
            document = from.data.holderDocument,
            number = from.data.number.takeLast(4),
            expireDate = from.data.expirationDate,
            issuer = CardShareIssuerModel(
                code = from.issuer?.code,
                name = from.issuer?.name
            ),
            cardUpdatedBrand = CardSharePreferenceBrandModel(
                id = brand?.id,
                name = brand?.name,
                description = brand?.description,
                regex = brand?.regex
            ),
            type = from.code.code.name,
            typeDescription = from.code.description,
            alias = from.data.alias,
            ifoodTokenId = from.acmeTokenId,
            mustBeRevalidated = from.data.cardStatus == PaymentStatus.REVALIDATE,
            cardTokenProviderId = from.cardTokenProviderId,
            bin = from.bin
        )
    }
}
