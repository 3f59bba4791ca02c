package reviewlocal

/**
 * The customer's upvotes of restaurant reviews, kept on the device by customer and order number.
 */
interface IxriRelLocalRepository {
    suspend fun saveUpvote(customerId: String, merchantId: String, orderNumber: String)

    suspend fun deleteUpvote(customerId: String, orderNumber: String)
}
