/*
 * Fetches the card-stack banners for an order and reduces them to one card per placement. The
 * remote flag is read first. If it is off, the repository is skipped and a generic failure is
 * built in its place. Either result is then mapped to the use case's error type, and on success
 * the cards are ranked by score and deduplicated by position.
 */
package br.com.miretec.waiting.data.usecase

import app.base.ItemSummary
import app.cards.model.ScoredCard
import app.result2.Result2
import app.waiting.remoteconfig.WaitingSettings
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.waiting.data.repository.WaitingRepository
import checkout.placement.CheckoutPlacement
import errors.ErrorModel
import util.numeric.toDoubleOrZero

internal class GetWaitingBanners(
    private val remoteConfigService: WaitingSettings,
    private val waitingRepository: WaitingRepository,
) : GetWaitingBannersUseCase {

    override suspend fun invoke(
        orderDetail: OrderDetail,
        events: List<OrderEvent>
    ): Result2<List<ItemSummary>, GetWaitingBannersUseCase.Error> {

        val orderUuid = orderDetail.id
        // The flag value is also copied into every error produced below, so callers can tell a
        // disabled feature from a failed call.
        val isCardStackBannersFeatureEnabled = remoteConfigService.isBannersCsEnabled()

        val latitude = orderDetail.delivery.address.coordinates?.latitude.toDoubleOrZero()
        val longitude = orderDetail.delivery.address.coordinates?.longitude.toDoubleOrZero()

        val result: Result2<List<ItemSummary>, ErrorModel> = when {
            isCardStackBannersFeatureEnabled -> waitingRepository.getBanners(orderUuid, latitude, longitude)
            else -> Result2.Failure(ErrorModel.GenericError("The Waiting CS Banners feature flag is disabled"))
        }

        return result
            .mapToUseCaseError(isCardStackBannersFeatureEnabled)
            .mapSuccess { cards -> cards.filterEligibleCards() }
    }

    /**
     * Sorts cards by score, highest first, pairs each card with its position, then keeps the first
     * card for each distinct position. Example: A(score 5, TOP), B(score 9, FOOTER) and a plain
     * card C sort to B, A, C. Their positions are FOOTER, TOP, FOOTER, so the result is [B, A].
     * The sort is stable, so cards with equal scores keep their input order.
     */
    private fun List<ItemSummary>.filterEligibleCards(): List<ItemSummary> =
        sortedByDescending { comparePositionable(it) }
            .let { cards -> cards.map { card -> mapCardPosition(card) }.toMap() }
            // This take distinct trick is used to remove the footer banner repetition
            .let { cardPositions ->
                cardPositions.values.distinct()
                    .map { position -> getFirstCardForPosition(cardPositions = cardPositions, position) }
            }

    /**
     * Cards that are not ScoredCard rank as score 0.
     */
    private fun comparePositionable(card: ItemSummary) =
        (card as? ScoredCard)?.score ?: 0

    /**
     * Unscored cards default to the footer placement name, which is why several of them collapse
     * into one footer card.
     */
    private fun mapCardPosition(card: ItemSummary) =
        card to ((card as? ScoredCard)?.position ?: CheckoutPlacement.FOOTER.name)

    /**
     * first cannot fail here, because every position passed in was taken from this same map's
     * values.
     */
    private fun getFirstCardForPosition(
        cardPositions: Map<ItemSummary, String>,
        position: String
    ) = cardPositions.entries.first { entry -> entry.value == position }.key

    /**
     * httpCode becomes 0 when it is absent. ErrorModel types other than network and generic become
     * Unknown carrying their toString text. OrderNotFound is never produced here.
     */
    private fun Result2<List<ItemSummary>, ErrorModel>.mapToUseCaseError(
        isCardStackBannersFeatureEnabled: Boolean
    ): Result2<List<ItemSummary>, GetWaitingBannersUseCase.Error> =
        when (this) {
            is Result2.Success -> Result2.Success(value)
            is Result2.Failure -> when (val error = value) {
                is ErrorModel.NetworkError ->
                    Result2.Failure(
                        GetWaitingBannersUseCase.Error.Network(
                            httpCode = error.httpCode ?: 0,
                            isConnectionError = error.isConnectionError,
                            isCardStackFeatureFlagEnabled = isCardStackBannersFeatureEnabled
                        )
                    )
                is ErrorModel.GenericError ->
                    Result2.Failure(
                        GetWaitingBannersUseCase.Error.Unknown(isCardStackBannersFeatureEnabled, error.message)
                    )
                else ->
                    Result2.Failure(
                        GetWaitingBannersUseCase.Error.Unknown(isCardStackBannersFeatureEnabled, error.toString())
                    )
            }
        }
}
