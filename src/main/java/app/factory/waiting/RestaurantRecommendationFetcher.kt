/*
 * Fetches recommended restaurants for an order, using the session's current address and limits
 * from remote config. The data source result is stripped of the order's own merchant, optionally
 * reordered, and then trimmed.
 */
package app.factory.waiting

import app.result2.Result2
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.waiting.data.datasource.WaitingServiceDataSource
import errors.ErrorModel
import address3.SessionRepository2
import waiting.remoteconfig.MerchantRecommendationConfig

class RestaurantRecommendationFetcher(
    private val repository: WaitingServiceDataSource,
    private val sessionRepository: SessionRepository2,
    private val remoteConfigService: MerchantRecommendationConfig
) : RestaurantRecommendations {

    /**
     * Both filters keep the source order, so the reordering is stable. For example, [A closed, B
     * open, C open] becomes [B, C, A].
     */
    private fun List<RestaurantEntity>.filterClosedRestaurants(): List<RestaurantEntity> = this.filter { it.isClosed }
    private fun List<RestaurantEntity>.filterOpenRestaurants(): List<RestaurantEntity> = this.filter { !it.isClosed }

    private fun excludeCurrentMerchant(orderDetail: OrderDetail, restaurants: List<RestaurantEntity>): List<RestaurantEntity> {
        return restaurants
            .filter { it.uuid != orderDetail.merchant.id }
            .let {
                // When sorting is enabled, open restaurants come before closed ones
                if (remoteConfigService.shouldSortRecommendedMerchants) (it.filterOpenRestaurants() + it.filterClosedRestaurants()).toList()
                else it
            }
    }

    /**
     * The limit gates the request and caps the size of the returned list.
     */
    private fun getRecommendationLimit(): Int = remoteConfigService.cancellationListSize.toInt()

    override suspend operator fun invoke(orderDetail: OrderDetail): Result2<List<RestaurantEntity>, ErrorModel> {
        val currentAddress = sessionRepository.getAddress()

        // A limit of zero or less, or no session address, fails with a default error without
        // calling the data source.
        if (getRecommendationLimit() <= 0 || currentAddress == null)
            return Result2.Failure(ErrorModel.Default())

        // Trimming happens after exclusion and sorting. With a limit of 2, the kept entries are
        // the first two restaurants other than the current merchant, open ones first when sorting
        // is on. Failures pass their error through unchanged.
        return when (val result = repository.getRecommendedRestaurants(orderDetail, currentAddress)) {
            is Result2.Success -> Result2.Success(excludeCurrentMerchant(orderDetail, result.value).take(getRecommendationLimit()))
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }
}
