package app.payment.mapper

import app.core.mapping.Mapper
import br.com.miretec.payment.api.models.TokenizedCardResponse
import br.com.miretec.payment.domain.models.CardShareIssuerModel
import br.com.miretec.payment.domain.models.CardSharePreferenceBrandModel
import br.com.miretec.payment.domain.models.CardSharePreferenceModel

/**
 * Customer id and last4DigitsToken are not in the tokenize response and are always left empty
 * here.
 */
class CardSharePreferenceMapper : Mapper<TokenizedCardResponse, CardSharePreferenceModel> {
    override fun mapFrom(from: TokenizedCardResponse): CardSharePreferenceModel =
        CardSharePreferenceModel(
            customerId = "",
            last4DigitsToken = "",
            lastFourDigits = from.lastFourDigits,
            expireDate = from.expirationDate.month,
            issuer = CardShareIssuerModel(
                code = from.issuer?.code,
                name = from.issuer?.name
            ),
            brand = CardSharePreferenceBrandModel(
                id = from.brand.id,
                name = from.brand.name,
                description = from.brand.description,
                regex = from.brand.regex
            ),
            type = from.method.type,
            displayName = from.method.description,
            inputAlias = from.alias,
            idToken = from.id,
            mustBeRevalidated = from.mustBeRevalidated,
            cardTokenProvider = from.provider?.id,
            bin = from.bin
        )
}
