/*
 * Revalidates a card by sending it again through the repository's tokenize-and-save call, this
 * time with a revalidation URL taken from the card's first item. The URL lookup runs first and
 * returns an EmptyOutcome failure when the URL is missing, so in that case no session is read and
 * no request is built. Otherwise the current account, the device identifier, the stored voucher
 * token and a remote config flag are combined into a TokenizeCardRequest2.
 */
package app.payment.usecase

import analytics.tracking3.BaseAnalyticsProvider
import app.mellara.di.PaymentRepository
import payment.flow2.PaymentOutcome
import app.payment.model.PaymentMethod3
import app.payment.model.TokenizeCardRequest2
import app.payment.model.UserInfo
import payment2.findZoopItem
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.result2.Result2
import address3.SessionRepository2
import app.session7.SessionPrefs
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName

class RevalidateCardImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val sessionPrefs: SessionPrefs,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
) : RevalidateCard {

    override suspend fun revalidate(card: PaymentMethod3.CardModel): Result2<PaymentMethod3.CardModel, PaymentOutcome> {
        // A null at any step of the lookup chain ends the call here. That covers no items, no
        // tokenization data, no providers, no matching provider, or no URL.
        val zoopRevalidationUrl = findRevalidateUrl(card) ?: return invalidRevalidationUrlFailure()
        val account = sessionRepository.getSession()
        val revalidateCardData = buildRevalidateRequest(account, card, revalidateUrl = zoopRevalidationUrl)
        return paymentRepository.tokenizeAndSaveCard(revalidateCardData)
    }

    private fun buildRevalidateRequest(
        account: Account,
        paymentMethod: PaymentMethod3.CardModel,
        revalidateUrl: String
    ): TokenizeCardRequest2 {
        // The holder document comes from the card, while the names and email come from the
        // account. The trust vendor token is looked up by the account uuid.
        val userInfo = UserInfo(
            firstName = account.name.firstName(),
            lastName = account.name.lastName(),
            email = account.email,
            personalDocument = paymentMethod.data.holderDocument,
            uuid = fasterAnalyticsProvider.getDeviceIdentifier(),
            trustVendorId = sessionPrefs.getVoucherClientToken(account.uuid),
            trustAccountId = account.uuid
        )
        // Unlike the request built in SaveCardImpl, this one sets revalidationUrl. The
        // token-invalidation flag is read from remote config each time a request is built.
        return TokenizeCardRequest2(
            userInfo = userInfo,
            revalidationUrl = revalidateUrl,
            paymentMethod = paymentMethod,
            invalidateCardTokenEnabled = paymentRemoteConfigService.isInvalidateZoopTokenApiCallEnabled()
        )
    }

    private fun findRevalidateUrl(card: PaymentMethod3.CardModel): String? {
        return card.items.firstOrNull()
            ?.tokenizationData
            ?.providers
            ?.findZoopItem()
            ?.revalidationUrl
    }

    private fun invalidRevalidationUrlFailure() = Result2.Failure(PaymentOutcome.EmptyOutcome)
}
