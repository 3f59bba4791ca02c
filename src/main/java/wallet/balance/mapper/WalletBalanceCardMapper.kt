/*
 * Turns a wallet balance card response into a display model, or drops it. mapCard checks that the
 * title and the balance's formatted value are both non-empty. If so, it copies the id, content
 * description, title and balance fields into the model. Otherwise it records a CardEmptyException
 * at Error severity against the card's id, label and section, and returns null.
 */
package wallet.balance.mapper

import app.cards.model.WalletBalanceDescriptorCardModel
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.ui.model.WalletBalanceDataModel
import br.com.miretec.nortalin.data.response.card.WalletBalanceDescriptorCardResponse
import domain.errors.CardEmptyException
import app.card.mapping.CardResponseMapper

internal class WalletBalanceCardMapper(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<WalletBalanceDescriptorCardResponse> {
    /**
     * Null and empty count the same: title "Balance" with formattedValue "" fails, and so does a
     * missing balance object.
     */
    private fun hasValidBalance(cardResponse: WalletBalanceDescriptorCardResponse) =
        cardResponse.data.title?.isNotEmpty() == true && cardResponse.data.balance?.formattedValue?.isNotEmpty() == true

    private fun buildBalanceData(cardResponse: WalletBalanceDescriptorCardResponse) =
        WalletBalanceDataModel(
            currency = cardResponse.data.balance?.currency,
            value = cardResponse.data.balance?.value,
            formattedValue = cardResponse.data.balance?.formattedValue
        )

    override fun mapCard(
        cardResponse: WalletBalanceDescriptorCardResponse,
        baseImageUrl: String,
        sectionId: String,
    ): WalletBalanceDescriptorCardModel? {
        return if (hasValidBalance(cardResponse)) {
            WalletBalanceDescriptorCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                title = cardResponse.data.title,
                balance = buildBalanceData(cardResponse)
            )
        } else {
            reportInvalidParams(
                card = cardResponse,
                idSection = sectionId,
                e = CardEmptyException
            )
            null
        }
    }

    /**
     * The card's label is sent as the card type, next to the card id and the section id.
     */
    private fun reportInvalidParams(card: WalletBalanceDescriptorCardResponse, idSection: String, e: Exception) {
        dynamicContentInvalidParamsStorage.addCardError(
            entryId = card.id,
            cardType = card.label,
            sectionId = idSection,
            throwable = e,
            level = Severity.Error
        )
    }
}
