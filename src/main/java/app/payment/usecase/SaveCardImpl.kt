/*
 * Saves a card through one of three routes, checked in order. A card whose first item lacks a
 * ticket authentication URL goes to tokenize-and-save. A card already stored locally for the
 * user's email is returned as a success without changes. Any other card goes to the repository's
 * saveCard. The session account, the email and the office flag are read for every route before the
 * choice is made. Errors from the direct save are turned into a rejected outcome that carries
 * error details.
 */
package app.payment.usecase

import analytics.tracking3.BaseAnalyticsProvider
import errors.ErrorModel
import app.mellara.di.PaymentRepository
import payment.flow2.PaymentOutcome
import app.payment.model.PaymentMethod3
import app.payment.model.SaveCardErrorModel
import app.payment.model.TokenizeCardRequest2
import app.payment.model.UserInfo
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.result2.Result2
import address3.SessionRepository2
import app.session7.SessionPrefs
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName

class SaveCardImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val sessionPrefs: SessionPrefs
) : SaveCard {

    override suspend fun save(model: PaymentMethod3.CardModel, verifyCard: Boolean): Result2<PaymentMethod3.CardModel, PaymentOutcome> {
        val account = sessionRepository.getSession()
        val userEmail = account.email
        // The office flag is only used on the direct saveCard route, where it is passed as
        // isTestEnable.
        val isIfoodOfficeUser = sessionRepository.isIfoodOffice()

        // Cards without a ticket authentication URL are tokenized; an already saved card is reported as a success
        return if (!model.hasRequiredField()) paymentRepository.tokenizeAndSaveCard(buildSaveCardRequest(account, model))
        else if (paymentRepository.hasLocalCard(model, userEmail)) Result2.Success(model)
        else saveCard(userEmail, model, isIfoodOfficeUser, verifyCard)
    }

    /**
     * On success the caller gets back the same card object that was passed in, not any value
     * carried by the repository's success result.
     */
    private suspend fun saveCard(
        userEmail: String,
        cardData: PaymentMethod3.CardModel,
        isIfoodUser: Boolean,
        verifyCard: Boolean
    ) = paymentRepository.saveCard(cardData, userEmail, isTestEnable = isIfoodUser, verifyCard)
        .mapSuccess {
            cardData
        }
        .mapFailure { failure ->
            failure.toErrorResult()
        }

    /**
     * Builds the same request shape as the revalidation flow, but with revalidationUrl set to
     * null.
     */
    private fun buildSaveCardRequest(
        account: Account,
        cardData: PaymentMethod3.CardModel
    ): TokenizeCardRequest2 {
        val userInfo = UserInfo(
            firstName = account.name.firstName(),
            lastName = account.name.lastName(),
            email = account.email,
            personalDocument = cardData.data.holderDocument,
            uuid = fasterAnalyticsProvider.getDeviceIdentifier(),
            trustVendorId = sessionPrefs.getVoucherClientToken(account.uuid),
            trustAccountId = account.uuid
        )
        return TokenizeCardRequest2(
            userInfo = userInfo,
            revalidationUrl = null,
            paymentMethod = cardData,
            invalidateCardTokenEnabled = paymentRemoteConfigService.isInvalidateZoopTokenApiCallEnabled()
        )
    }

    /**
     * Only the first item is checked. An empty item list or missing additional data counts as
     * lacking the field, which sends the card to tokenization.
     */
    private fun PaymentMethod3.CardModel.hasRequiredField(): Boolean {
        return this.items.firstOrNull()?.additionalData?.ticketAuthenticationUrl != null
    }

    /**
     * Only a NetworkError fills message, httpCode, serverCode and exceptionMessage. For other
     * ErrorModel types these stay null, and localizedMessage falls back to the error's own
     * message.
     */
    private fun ErrorModel.toErrorResult(): PaymentOutcome {
        val networkError = (this as? ErrorModel.NetworkError)
        return PaymentOutcome.RejectedOutcome(
            SaveCardErrorModel(
                message = networkError?.message,
                localizedMessage = networkError?.localizedMessage ?: message,
                httpCode = networkError?.httpCode,
                serverCode = networkError?.errorCode(),
                exceptionMessage = networkError?.causeMessage
            )
        )
    }
}
