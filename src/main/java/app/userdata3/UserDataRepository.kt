/*
 * Fetches the full user data response from the remote API, splits the decoded JSON object by
 * namespace key, and stores each namespace it finds in its own cache. getUserData drives the flow
 * on the IO dispatcher: it decodes the body once into a map, hands that map to every save and
 * handle method in turn, then returns the map wrapped in UserDataModel. Each of those methods
 * reads one key, converts it with the JSON converter, stores the result, and sets one
 * UserDataFlags boolean to true. A namespace that is missing or converts to null is skipped, and
 * its cache and flag stay unchanged.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.json.converter.JsonConverter
import app.providers.DataCache
import app.providers.UserAccountCache
import app.providers.UserAttributesCache
import app.providers.UserClubCache
import app.providers.UserDataAttributesNamespaceCache
import app.providers.UserOrderAttributesNamespaceCache
import app.providers.UserOrderNamespaceCache
import app.providers.UserPreferencesCache
import app.providers.UserRewardsCache
import app.providers.UserTagsCache
import app.result2.Result2
import app.userdata.remote.UserDataRemoteApi
import br.com.miretec.userdata.datasource.model.DataModel
import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.userdata.datasource.model.UserAttributesModel
import br.com.miretec.userdata.datasource.model.UserClubModel
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel
import br.com.miretec.userdata.datasource.model.UserDataModel
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.userdata.datasource.model.UserRewardsModel
import br.com.miretec.userdata.datasource.model.UserTagsModel
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import userdata.UserOrdersMapper

class UserDataRepository(
    private val userDataConfig: UserDataFlags,
    private val remote: UserDataRemoteApi,
    private val accountCache: UserAccountCache,
    private val tagsCache: UserTagsCache,
    private val preferencesCache: UserPreferencesCache,
    private val attributesCache: UserAttributesCache,
    private val userOrderCache: UserOrderNamespaceCache,
    private val userOrderMapper: UserOrdersMapper,
    private val userOrderCacheAttribute: UserOrderAttributesNamespaceCache,
    private val dataCacheDataSource: DataCache,
    private val userRewardsCacheDataSource: UserRewardsCache,
    private val userClubCacheDataSource: UserClubCache,
    private val userDataAttributesCacheDataSource: UserDataAttributesNamespaceCache,
    private val moshiConverter: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : UserDataRemoteSource {

    /**
     * Looks up namespace.value in the response map and converts that raw value into one classType
     * object; yields null if the map is null, the key is absent or maps to null, or the converter
     * returns null.
     */
    private fun <T> parseModel(
        responseHash: Map<String, Any>?,
        namespace: UserNamespaces,
        classType: Class<T>
    ) = responseHash?.get(namespace.value)?.let { moshiConverter.fromJsonValue(it, classType) }

    /**
     * Same lookup as parseModel, but converts the value into a list of classType elements, for
     * namespaces whose payload is an array.
     */
    private fun <T> parseList(
        responseHash: Map<String, Any>?,
        namespace: UserNamespaces,
        classType: Class<T>
    ) = responseHash?.get(namespace.value)?.let { moshiConverter.fromJsonListValue(it, classType) }

    /**
     * Same lookup, converting the value into a map of firstClassType keys to secondClassType
     * values; saveOrders asks for String to Any and leaves typing to the orders mapper.
     */
    private fun <X, Y> parseMap(
        responseHash: Map<String, Any>?,
        namespace: UserNamespaces,
        firstClassType: Class<X>,
        secondClassType: Class<Y>
    ) = responseHash?.get(namespace.value)?.let {
        moshiConverter.fromJsonMapValue(it, firstClassType, secondClassType)
    }

    /**
     * Caches the club namespace and sets personalizationEnabled, following the same pattern as the
     * public save methods.
     */
    private fun handleClub(map: Map<String, Any>) {
        parseModel(map, UserNamespaces.CLUB, UserClubModel::class.java)?.let {
            userClubCacheDataSource.store(it)
            userDataConfig.personalizationEnabled = true
        }
    }

    /**
     * Caches rewards and sets marketingEnabled, the flag that UserRewardsDefaultRepository clears
     * on a forced expiry and sets in markConfigFresh.
     */
    private fun handleRewards(map: Map<String, Any>) {
        parseModel(map, UserNamespaces.REWARDS, UserRewardsModel::class.java)?.let {
            userRewardsCacheDataSource.store(it)
            userDataConfig.marketingEnabled = true
        }
    }

    /**
     * Decodes the whole body as one JSON object into a String-keyed map of raw values, which the
     * parse helpers convert per namespace.
     */
    fun parseResponse(responseJson: String): Map<String, Any> {
        return moshiConverter.fromJsonObject(responseJson, String::class.java, Any::class.java)
    }

    /**
     * Besides caching the account and setting sendAttributesEvent, this records the account email
     * as userId.
     */
    fun saveAccount(responseHash: Map<String, Any>?) {
        parseModel(responseHash, UserNamespaces.ACCOUNT, UserAccountModel::class.java)?.let { userAccount ->
            accountCache.set(accountCache.cacheKey, userAccount)
            userDataConfig.sendAttributesEvent = true
            userDataConfig.userId = userAccount.email
        }
    }

    fun saveAttributes(responseHash: Map<String, Any>?) {
        parseModel(responseHash, UserNamespaces.USER_ATTRIBUTES, UserAttributesModel::class.java)?.let { userAttributes ->
            attributesCache.set(attributesCache.cacheKey, userAttributes)
            userDataConfig.consentGiven = true
        }
    }

    /**
     * Stores the data namespace and sets pushEnabled, a flag that UserDataCacheReset.clear does
     * not reset.
     */
    fun saveData(responseHash: Map<String, Any>?) {
        parseModel(responseHash, UserNamespaces.DATA, DataModel::class.java)?.let { userData ->
            dataCacheDataSource.store(userData)
            userDataConfig.pushEnabled = true
        }
    }

    /**
     * Any non-null list the converter returns, empty included, is wrapped in UserPreferencesModel,
     * cached, and sets preferencesEnabled.
     */
    fun savePreferences(responseHash: Map<String, Any>?) {
        parseList(responseHash, UserNamespaces.PREFERENCES, UserPreference::class.java)?.let { userPreference ->
            preferencesCache.set(preferencesCache.cacheKey, UserPreferencesModel(userPreference))
            userDataConfig.preferencesEnabled = true
        }
    }

    /**
     * Tags arrive as a list of strings wrapped in UserTagsModel; as with preferences, any non-null
     * list sets tagsEnabled.
     */
    fun saveTags(responseHash: Map<String, Any>?) {
        parseList(responseHash, UserNamespaces.TAGS, String::class.java)?.let { tags ->
            tagsCache.set(tagsCache.cacheKey, UserTagsModel(tags))
            userDataConfig.tagsEnabled = true
        }
    }

    fun saveDataAttributes(responseHash: Map<String, Any>?) {
        parseModel(responseHash, UserNamespaces.USER_DATA_ATTRIBUTES, UserDataAttributesModel::class.java)?.let { userDataAttributes ->
            userDataAttributesCacheDataSource.store(userDataAttributes)

            userDataConfig.debugMode = true
        }
    }

    /**
     * Orders come in as a raw String-to-Any map that userOrderMapper turns into the cached model;
     * if the mapper returns null, nothing is stored and crashReportingEnabled keeps its value.
     */
    fun saveOrders(responseHash: Map<String, Any>?) {
        parseMap(responseHash, UserNamespaces.USER_ORDERS, String::class.java, Any::class.java)?.let { userOrders ->
            val mappedOrders = userOrderMapper.mapFrom(userOrders)
            mappedOrders?.run {
                userOrderCache.set(userOrderCache.cacheKey, this)

                // This is the flag that UserOrderDefaultRepository clears on a forced expiry and
                // sets in markConfigFresh.
                userDataConfig.crashReportingEnabled = true
            }
        }
    }

    /**
     * Caches order attributes and sets sessionTracking; absent or null-converted attributes change
     * nothing.
     */
    fun saveOrderAttributes(responseHash: Map<String, Any>?) {
        parseModel(responseHash, UserNamespaces.USER_ORDERS_ATTRIBUTES, UserOrderAttributesModel::class.java)?.let { userOrderAttributes ->
            userOrderCacheAttribute.set(userOrderCacheAttribute.cacheKey, userOrderAttributes)

            userDataConfig.sessionTracking = true
        }
    }

    override suspend fun getUserData(): Result2<UserDataModel, NetworkException> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Only NetworkException is caught; any other exception thrown while parsing or caching
            // escapes to the caller.
            try {
                val result = remote.getUserData()

                return@withContext when (result) {
                    is Result2.Success -> {
                        // A success without a body becomes a NetworkException with an On400 code
                        // and an empty error body, which the catch below returns as a Failure.
                        val responseBody = result.value ?: throw NetworkException(HttpCode.On400(ErrorBodyResponse()))
                        val responseHash = parseResponse(responseBody.string())

                        // The saves run one after another with no rollback, so caches and flags
                        // written before an exception stay written.
                        saveAccount(responseHash)
                        saveTags(responseHash)
                        savePreferences(responseHash)
                        saveAttributes(responseHash)
                        saveOrders(responseHash)
                        saveOrderAttributes(responseHash)
                        saveData(responseHash)
                        handleRewards(responseHash)
                        handleClub(responseHash)
                        saveDataAttributes(responseHash)

                        // Wraps the whole decoded map, not only the namespaces that were cached.
                        Result2.Success(UserDataModel(responseHash))
                    }
                    is Result2.Failure -> Result2.Failure(result.value)
                }
            } catch (ex: NetworkException) {
                // Covers any NetworkException raised inside the try, including the one thrown for
                // a missing body.
                Result2.Failure(ex)
            }
        }
    }
}
