/*
 * Describes the data source behind the home screen. It extends HomeConfigService with plain
 * getters for flags, timeouts and intervals, which can be read directly. Its suspend fetchers must
 * be called from a coroutine.
 */
package app.home.store

import br.com.miretec.home.domain.model.HomeHeaderButton
import app.home3.AppError
import app.home3.HomeMultiCategoryIntentionModel
import app.result2.Result2

interface HomeStore : HomeConfigService {
    fun isReady(): Boolean
    suspend fun fetchHasPendingReviews(): Boolean
    suspend fun fetchAddresses(): List<String>
    fun getCacheTimeout(): Long
    fun isLocationEnabled(): Boolean
    /**
     * Failure comes back on the Result2 error side, typed as AppError.RemoteConfig.
     */
    suspend fun fetchNearbyItems(latitude: Double, longitude: Double): Result2<List<HomeMultiCategoryIntentionModel>, AppError.RemoteConfig>
    fun isDeliveryAvailable(): Boolean
    fun getHeaderButtons(): List<HomeHeaderButton>
    fun isLoggedIn(): Boolean
    suspend fun getMultiCategoriesJson(): String
    fun getRefreshInterval(): Long
    suspend fun fetchCount(): Int
}
