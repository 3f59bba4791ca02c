package restaurantreview.data.local

import br.com.miretec.restaurantreview.data.model.UpvotingCacheData
import reviewlocal.IxriRelLocalRepository

/**
 * The customer's review upvotes kept on the device; besides saving and deleting them it lists the
 * ones a customer gave on one merchant's reviews.
 */
interface LocalUpvotingDatasource : IxriRelLocalRepository {
    suspend fun getUpvotedOrderNumbers(merchantId: String, customerId: String): List<UpvotingCacheData>
}
