package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.PaymentMethod3
import app.payment.model2.PaymentStatus
import br.com.miretec.payment.domain.models.CardShareIssuerModel
import br.com.miretec.payment.domain.models.CardSharePreferenceBrandModel
import br.com.miretec.payment.domain.models.CardSharePreferenceModel

class CardSharePreferenceMapper3 : Mapper<PaymentMethod3.CardModel, CardSharePreferenceModel> {

    override fun mapFrom(from: PaymentMethod3.CardModel): CardSharePreferenceModel {
        // Only the first brand is used for the preference; with no items every brand field is
        // null.
        val brand = from.items.firstOrNull()
        return CardSharePreferenceModel(
            alias =  from.data.alias,
            cardHolderName = from.data.holderName,
            cardHolderDocument = from.data.holderDocument,
            cardNumberLastDigits = from.data.number.takeLast(4),
            cardExpirationDate = from.data.expirationDate,
            issuerModel = CardShareIssuerModel(
                issuerId = from.issuer?.code,
                issuerName = from.issuer?.name
            ),
            cardBrandModel = CardSharePreferenceBrandModel(
                id = brand?.id,
                name = brand?.name,
                paymentId = brand?.description,
                regex = brand?.regex
            ),
            cardMethodCode = from.code.code.name,
            cardMethod = from.code.description,
            cardId = from.tokenId,
            invalidCard = from.data.cardStatus == PaymentStatus.REVALIDATE,
            cardTokenProviderId = from.cardTokenProviderId,
            bin = from.bin
        )
    }
}
