/*
 * Converts a wallet balance model into a list holding a single balance card. The balance fields
 * are copied unchanged into a WalletBalance, a null title becomes an empty string, and the section
 * id, which may be null, is kept on the card.
 */
package wallet.balance.mapper

import app.cards.mapping.CardModelMapper
import app.cards.model.WalletBalanceDescriptorCardModel
import wallet.accountscarousel.WalletBalance
import wallet.balance.WalletBalanceDescriptorCard
import wallet.balance.WalletBalanceDescriptorCardData

class WalletBalanceDescriptorMapper : CardModelMapper<WalletBalanceDescriptorCardModel> {

    override fun map(
        from: WalletBalanceDescriptorCardModel,
        sectionId: String?
    ): List<WalletBalanceDescriptorCard> {
        val data = from.run {
            val balance = WalletBalance(
                currency = balance.currency,
                formattedValue = balance.formattedValue,
                value = balance.value
            )
            WalletBalanceDescriptorCardData(
                contentDescription = contentDescription,
                title = title.orEmpty(),
                balance = balance
            )
        }
        val item = WalletBalanceDescriptorCard(
            id = from.id,
            data = data,
            sectionId = sectionId
        )
        // Exactly one card is returned for each model.
        return listOf(item)
    }
}
