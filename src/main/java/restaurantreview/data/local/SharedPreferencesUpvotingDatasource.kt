package restaurantreview.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import app.json.converter.JsonConverter
import br.com.miretec.restaurantreview.data.model.UpvotingCacheData

/**
 * This single key holds a JSON array of every stored UpvotingCacheData.
 */
private const val KEY_UPVOTED_REVIEWS = "KEY_UPVOTED_REVIEWS"

/**
 * Keeps the customer's review upvotes on the device, as one JSON array in SharedPreferences.
 */
class SharedPreferencesUpvotingDatasource(
    private val upvotingSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter
) : LocalUpvotingDatasource {

    private fun readUpvotes(): List<UpvotingCacheData> =
        upvotingSharedPreferences
            .getString(KEY_UPVOTED_REVIEWS, null)
            ?.let { moshiConverter.fromJsonArray(it, UpvotingCacheData::class.java) }
            ?: emptyList()

    private fun writeUpvotes(upvotes: List<UpvotingCacheData>) {
        upvotingSharedPreferences.edit {
            putString(KEY_UPVOTED_REVIEWS, moshiConverter.toJsonArray(upvotes, UpvotingCacheData::class.java))
        }
    }

    override suspend fun getUpvotedOrderNumbers(merchantId: String, customerId: String): List<UpvotingCacheData> =
        readUpvotes().filter { it.merchantId == merchantId && it.userId == customerId }

    override suspend fun saveUpvote(customerId: String, merchantId: String, orderNumber: String) {
        // One entry per customer and order: an earlier one is replaced.
        val upvotes = readUpvotes().filterNot { it.userId == customerId && it.orderNumber == orderNumber }
        writeUpvotes(upvotes + UpvotingCacheData(userId = customerId, merchantId = merchantId, orderNumber = orderNumber))
    }

    override suspend fun deleteUpvote(customerId: String, orderNumber: String) {
        writeUpvotes(readUpvotes().filterNot { it.userId == customerId && it.orderNumber == orderNumber })
    }
}
