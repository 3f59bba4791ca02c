/*
 * Assembles a merchant profile wrapper. The profile is loaded first through MerchantLookup, and
 * only when that succeeds are feed cards fetched on the default dispatcher and attached. A profile
 * failure is returned as is, and cards are then never requested. A card failure is reported to
 * MerchantErrorSink but still yields Success with a null card stack. Cards are fetched only when
 * both the engagement remote feed flag and FeedCardFlag are enabled.
 */
package app.merchant.profile2

import app.account.link.AccountLinkService
import app.factory.notification.FeedCardFlag
import app.factory.payment.MerchantErrorSink
import app.merchant.profile.CardStackModel
import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileModelWrapper
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import dispatchers.DispatcherProvider
import engagement.EngagementConfigService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import location.data.MerchantLookup

class GetMerchantProfileInfo(
    private val loadMerchantProfileInfoUseCase: MerchantLookup,
    private val merchantProfileCardsRepository: AccountLinkService,
    private val merchantProfileBbxEventRouter: MerchantErrorSink,
    private val dispatcherProvider: DispatcherProvider,
    private val merchantProfileRemoteConfigService: FeedCardFlag,
    private val engagementRemoteConfigService: EngagementConfigService
) : GetMerchantProfileInfoUseCase {
    override suspend fun invoke(merchantId: String): Result2<MerchantProfileModelWrapper, MerchantProfileResult> {
        val merchantProfileResult = loadMerchantProfileInfoUseCase.invoke(merchantId)

        // Rewrapping the failure value changes the success type from MerchantProfileModel to the
        // wrapper type.
        if (merchantProfileResult is Result2.Failure) {
            return Result2.Failure(merchantProfileResult.value)
        }

        val merchantProfile = (merchantProfileResult as Result2.Success<MerchantProfileModel>).value

        // withContext waits for its async child, so the deferred is already complete when it is
        // awaited here.
        val cardsResult = callGetCardsAsync(merchantId).await()

        // Null covers both disabled flags and a failed fetch, and the caller cannot tell them
        // apart.
        val cards = if (cardsResult is Result2.Success)
            cardsResult.value
        else null

        return Result2.Success(
            MerchantProfileModelWrapper(
                merchantProfileModel = merchantProfile,
                cardStackModel = cards
            )
        )
    }

    private suspend fun callGetCardsAsync(
        merchantId: String
    ): Deferred<Result2<CardStackModel?, MerchantProfileResult>> {
        return withContext(dispatcherProvider.defaultDispatcher) {
            async { loadCards(merchantId) }
        }
    }

    private suspend fun loadCards(merchantId: String): Result2<CardStackModel?, MerchantProfileResult> {
        // If either flag is off, the result is Success(null), and fetchByUuid is not called.
        if (!engagementRemoteConfigService.isRemoteFeedEnabled() || !merchantProfileRemoteConfigService.isEnabled()) {
            return Result2.Success(null)
        }
        val cardsResult = merchantProfileCardsRepository.fetchByUuid(merchantId)

        if (cardsResult is Result2.Failure) {
            merchantProfileBbxEventRouter.reportMissingData(
                merchantId,
                cardsResult.value
            )
        }

        return cardsResult
    }
}
