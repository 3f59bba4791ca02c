/*
 * Assembles the Pix waiting-payment content from remote config values: title, description, dialog
 * and pre-waiting actions, and a list of partner banks. The bank list arrives as a JSON array
 * string, is parsed through JsonConverter into BankPartnerResponse objects, and each one is mapped
 * by BankPartnerMapper into a BankPartnerModel.
 */
package app.profile.di

import app.context.factory.BankPartnerMapper
import app.json.converter.JsonConverter
import app.network4.PixBankSelectionConfigProvider
import br.com.miretec.waiting.payment.data.model.response.BankPartnerResponse
import pix.model.BankPartnerModel
import pix.model.PixPaymentPartnershipWithBanksModel

class WaitingPaymentInfoDataSource(
    private val waitingRemoteConfigService: PixBankSelectionConfigProvider,
    private val moshiConverter: JsonConverter,
    private val mapper: BankPartnerMapper
) : WaitingPaymentInfoProvider {

    /**
     * A computed getter, so every read queries the config provider again and re-parses the bank
     * JSON; nothing is cached between reads.
     */
    override val waitingPaymentInfo: PixPaymentPartnershipWithBanksModel
        get() = PixPaymentPartnershipWithBanksModel(
            title = waitingRemoteConfigService.getTitle(),
            description = waitingRemoteConfigService.getDescription(),
            banks = fetchBankPartners(),
            dialogAction = waitingRemoteConfigService.getDialogAction(),
            preWaitingAction = waitingRemoteConfigService.getPreWaitingAction()
        )

    private fun fetchBankPartners(): List<BankPartnerModel> {
        // Declared nullable because the converter's result is treated as possibly absent.
        val bankListResponse: List<BankPartnerResponse>? = moshiConverter.fromJsonArray(
            waitingRemoteConfigService.getBankList(),
            BankPartnerResponse::class.java
        )

        return mapBankPartners(bankListResponse)
    }

    private fun mapBankPartners(bankListResponse: List<BankPartnerResponse>?): List<BankPartnerModel> {
        // Both a null parse result and an empty array give an empty list, so banks is never null.
        if (bankListResponse.isNullOrEmpty()) return emptyList()
        return bankListResponse.map(mapper::mapFrom)
    }
}
