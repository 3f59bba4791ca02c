/*
 * Holds the user's session state (account, pre-account, address, order document, search history,
 * favorites, vouchers and assorted flags), mostly by delegating to SessionManager, and pushes
 * identity changes to the analytics, attribution and crash-reporting SDKs. The main logic is in
 * saveAddress, which chains two availability checks: first whether the bag's restaurant delivers
 * to the new address, then whether the restaurant of the open dish card does. Only after both
 * checks does it persist the address on the disk executor. LiveData results are MediatorLiveData
 * instances whose sources are attached on the main thread, while network and disk work runs on
 * AppExecutors and reports back with postValue. logout wipes the stored session and signs out of
 * the Facebook login SDKs, WebService and analytics.
 */
package br.com.miretec.core.session.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.address.legacy.data.AddressDao
import br.com.miretec.bag.business.Bag
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.checkout.data.CampaignStorage
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.AppsFlyerUseCases
import br.com.miretec.core.events.ApptimizeUserAttributes
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.PreAccount
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.data.AppFavoriteStorage
import br.com.miretec.core.session.data.OldAppFavoritesStorage
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.database.entity.restaurant.SessionFavorite
import br.com.miretec.logzio.Logzio
import br.com.miretec.order.business.AppOrderRepository
import br.com.miretec.order.data.DocumentForOrder
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.service.restaurant.RestaurantService
import com.crashlytics.android.Crashlytics
import com.facebook.accountkit.AccountKit
import com.facebook.login.LoginManager
import javax.inject.Inject

/**
 * usageRepository is a plain constructor parameter, not a property; it is only captured by the
 * loggedLiveData mapping below.
 */
class AppSessionRepository @Inject constructor(
    internal val appExecutors: AppExecutors,
    internal val sessionManager: SessionManager,
    internal val addressDao: AddressDao,
    private val orderDao: OrderDao,
    internal val restaurantService: RestaurantService,
    internal val bag: Bag,
    internal val oldAppFavoritesStorage: OldAppFavoritesStorage,
    internal val appFavoritesStorage: AppFavoriteStorage,
    usageRepository: UsageRepository,
    private val localyticsUseCases: FasterAnalyticsProvider,
    private val appsFlyerUseCases: AppsFlyerUseCases,
    internal val analytics: Analytics,
    private val campaignStorage: CampaignStorage
) : SessionRepository {

    /**
     * Maps each account emission to a login flag. A null account or null email gives null rather
     * than false, an empty email gives false, and a non-empty email gives true and calls
     * updateSkipLogin. Transformations.map only runs while the result has an active observer, so
     * updateSkipLogin fires once per emission that is observed.
     */
    private val loggedLiveData: LiveData<Boolean> = Transformations.map(sessionManager.account) { account ->
        account?.email?.let { email ->
            email.isNotEmpty().also { logged ->
                if (logged) usageRepository.updateSkipLogin()
            }
        }
    }

    /**
     * Scheduling choice shared through getOrderSchedulingDate and setOrderSchedulingDate; it is
     * kept in memory only, not in SessionManager.
     */
    private val orderSchedulingDate = MutableLiveData<OrderSchedulingDate>()

    init {
        // Seeds a non-scheduled value so observers get one immediately. setValue must run on the
        // main thread, so this repository has to be constructed there.
        orderSchedulingDate.value = OrderSchedulingDate(false)
    }

    /**
     * Returns loading, then either an error, a success whose isAvailable is false (address not
     * saved), or a success carrying the saved address with its new id plus the dish-card
     * restaurant name and availability.
     */
    override fun saveAddress(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val result = MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>()

        result.value = Resource.loading()

        // Created before observing; the bag check starts its own main-thread observation of the
        // bag order.
        val addressForBagSource = restaurantOnBagDeliversOnAddress(addressEntity)

        // MediatorLiveData.addSource must be called on the main thread, so the wiring is posted
        // there.
        appExecutors.mainThread {
            result.addSource(addressForBagSource) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // Detaches after the first success so later bag emissions do not re-run
                        // the chain. If the success carries no data, nothing is posted and result
                        // stays in loading.
                        result.removeSource(addressForBagSource)
                        resource.data?.let { addressForBag ->
                            if (addressForBag.isAvailable) {
                                // This source sets its value synchronously when no dish card is
                                // open, which is allowed because addSource callbacks run on the
                                // main thread.
                                val openedDishCardSource = restaurantOnOpenedDishCardDeliversOnAddress(addressEntity)

                                result.addSource(openedDishCardSource) { openedResource ->
                                    when (openedResource?.status) {
                                        Status.SUCCESS -> {
                                            // Detached after one answer, like the bag source
                                            // above.
                                            result.removeSource(openedDishCardSource)
                                            openedResource.data?.let { pair ->
                                                appExecutors.diskIO {
                                                    // The stored row gets the current account's email;
                                                    // the returned row id is reused for the session copy
                                                    // and for the posted result.
                                                    val id = addressDao.removeApproximateAddressAndInsert(
                                                        addressEntity.copy(
                                                            accountEmail = sessionManager.accountSync.email
                                                        )
                                                    )
                                                    // The session copy takes the new id but keeps the
                                                    // entity's own accountEmail, unlike the stored row
                                                    // and the posted result.
                                                    sessionManager.saveAddress(addressEntity.copy(id = id))

                                                    Crashlytics.setString(
                                                        "Address Zip Code",
                                                        addressEntity.zipCode.toString()
                                                    )

                                                    ApptimizeUserAttributes.setAddressInfo(addressEntity)

                                                    analytics.updateUserProfile(
                                                        Property.newInstance()
                                                            .setHomeCity(addressEntity.city)
                                                    )

                                                    // postValue is used because this block runs on the
                                                    // disk executor. pair.first is the dish-card
                                                    // restaurant name and pair.second its availability.
                                                    result.postValue(
                                                        Resource.success(
                                                            RestaurantAvailabilityOnAddress(
                                                                addressEntity.copy(
                                                                    accountEmail = sessionManager.accountSync.email,
                                                                    id = id
                                                                ),
                                                                pair.first,
                                                                pair.second
                                                            )
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        Status.ERROR -> {
                                            result.removeSource(openedDishCardSource)
                                            // Either check failing ends the whole chain with that
                                            // check's message.
                                            result.postValue(Resource.error(openedResource.message))
                                        }
                                        else -> {}
                                    }
                                }

                            } else {
                                // The bag restaurant does not deliver here, so the address is not
                                // saved and the caller receives the unavailable result as a
                                // success.
                                result.postValue(Resource.success(addressForBag))
                            }
                        }
                    }
                    Status.ERROR -> {
                        result.removeSource(addressForBagSource)
                        // A failed bag lookup produces an error with the response message.
                        result.postValue(Resource.error(resource.message))
                    }
                    else -> {}
                }
            }
        }

        return result
    }

    /**
     * Saves without any availability check and uses insertAddress, not
     * removeApproximateAddressAndInsert. As in saveAddress, only the stored row gets the account
     * email.
     */
    override fun savePreviousAddress(addressEntity: AddressEntity) {
        appExecutors.diskIO {
            val id = addressDao.insertAddress(addressEntity.copy(accountEmail = sessionManager.accountSync.email))
            sessionManager.saveAddress(addressEntity.copy(id = id))

            Crashlytics.setString(
                "Address Zip Code",
                addressEntity.zipCode.toString()
            )

            ApptimizeUserAttributes.setAddressInfo(addressEntity)

            analytics.updateUserProfile(
                Property.newInstance()
                    .setHomeCity(addressEntity.city)
            )
        }
    }

    override fun getAddress(): LiveData<AddressEntity> {
        return sessionManager.address
    }

    override fun getOrderDocument(): LiveData<DocumentForOrder?> {
        return sessionManager.getOrderDocument()
    }

    override fun saveOrderDocument(documentForOrder: DocumentForOrder?) {
        sessionManager.saveOrderDocument(documentForOrder)
    }

    override fun getAddressSync() = sessionManager.addressSync

    /**
     * Return a Boolean live data to identify if the user is logged or no.
     */
    override fun isLoggedLiveData() = loggedLiveData

    /**
     * Return the status of the login.
     */
    override fun isLogged() = !sessionManager.accountSync.email.isNullOrEmpty()

    /**
     * Remove all saved preferences related to the logged user.
     */
    override fun logout() {
        // Clears the address id, account, order document and first-order flag from the session,
        // and re-allows the order-list evaluation fetch.
        sessionManager.clearAddressId()
        sessionManager.clearAccount()
        sessionManager.clearOrderDocument()
        sessionManager.clearIsFirstOrder()
        sessionManager.allowOrderListEvaluationFetch()
        // Empty uuid and email reset the analytics identity set by saveAccount.
        localyticsUseCases.updateUserIdentify("", "")
        appsFlyerUseCases.setCustomer(Account.emptyAccount())
        // Signs out of both Facebook login SDKs.
        LoginManager.getInstance().logOut()

        AccountKit.logOut()

        WebService.onLogout()

        analytics.clearAnalyticsPrefs()

        /*
         * Reset order list controller status
         */

        AppOrderRepository.resetOrderListRequestStatus()

        // Only the order table wipe goes to the disk executor; every other step runs on the
        // caller's thread.
        appExecutors.diskIO {
            orderDao.clearOrderList()
        }

        campaignStorage.cleanPromoAccumulatorAlertCache()
    }

    override fun getAccount() = sessionManager.account

    override fun getPreAccount() = sessionManager.preAccount

    override fun getAccountSync() = sessionManager.accountSync

    override fun getPreAccountSync(): PreAccount = sessionManager.preAccountSync

    /**
     * Save user information.
     */
    override fun saveAccount(account: Account) {
        // The pre-account is cleared first, so it does not stay stored once a full account is
        // saved.
        sessionManager.clearPreAccount()
        sessionManager.saveAccount(account)
        // This provider is keyed by uuid, while analytics below receives the numeric id as a
        // string.
        localyticsUseCases.updateUserIdentify(account.uuid, account.email)
        appsFlyerUseCases.setCustomer(account)
        analytics.updateUserIdentify(account.id.toString(), account.email)
        // Each profile property is sent as its own update call.
        analytics.updateUserProfile(Property.newInstance().setEmail(account.email))
        // The phone number is sent only when the account has at least one phone; the first one is
        // used.
        account.phones.firstOrNull()?.let { phone ->
            analytics.updateUserProfile(Property.newInstance().setPhoneNumber(phone.number))
        }
        analytics.updateUserProfile(Property.newInstance().setFirstName(account.name))

        // Tags crash reports with the user's name and email, and Logzio with the account uuid.
        Crashlytics.setUserName(account.name)
        Crashlytics.setUserEmail(account.email)

        Logzio.setAccountUuid(account.uuid)
    }

    override fun clearPreAccount() {
        sessionManager.clearPreAccount()
    }

    override fun savePreAccount(account: PreAccount) {
        sessionManager.savePreAccount(account)
    }

    /**
     * Retrieve the search history.
     */
    override fun getSearchHistory(): LiveData<List<SearchSuggestion>> {
        return sessionManager.searchHistory
    }

    /**
     * Save term to search history.
     *
     * @param term term to be saved.
     */
    override fun saveSearchTermOnHistory(term: String) {
        sessionManager.saveSearchTermOnHistory(term)
    }

    /**
     * Remove contents of search history.
     */
    override fun clearSearchHistory() {
        sessionManager.clearSearchHistory()
    }

    /**
     * Save a session favorite.
     * @param favorite object that will be saved.
     */
    override fun saveSessionFavorite(favorite: SessionFavorite) {
        appExecutors.diskIO {
            // Only RestaurantFavorite is handled; any other SessionFavorite subtype does nothing.
            when (favorite) {
                is RestaurantFavorite -> {
                    appFavoritesStorage.saveFavoriteRestaurant(favorite)
                }
            }
        }
    }

    /**
     * Removes a session favorite object.
     * @param favorite object that will be removed.
     */
    override fun removeSessionFavorite(favorite: SessionFavorite) {
        appExecutors.diskIO {
            // Mirrors saveSessionFavorite: only restaurant favorites are removed.
            when (favorite) {
                is RestaurantFavorite -> {
                    appFavoritesStorage.removeFavoriteRestaurant(favorite)
                }
            }
        }

    }

    /**
     * Get favorite restaurant by email
     * @return a live data with an list of [RestaurantFavorite].
     */
    override fun favoriteRestaurants(): LiveData<List<RestaurantFavorite>> {
        // Each call returns a new mediator and repeats the migration check.
        val result = MediatorLiveData<List<RestaurantFavorite>>()

        appExecutors.diskIO {

            // Copies favorites from the old storage into the current one until the old storage
            // reports the account as migrated. It runs before the source is attached, so the first
            // emission already includes migrated entries.
            if (!oldAppFavoritesStorage.alreadyMigrated(sessionManager.accountSync)) {
                appFavoritesStorage.saveFavoriteRestaurants(
                    oldAppFavoritesStorage.getFavoriteRestaurants(sessionManager.accountSync)
                )
            }

            appExecutors.mainThread {

                // Attached on the main thread as addSource requires. Favorites are looked up by
                // the current account's email, captured at this moment.
                result.addSource(appFavoritesStorage.getFavoriteRestaurants(sessionManager.accountSync.email)) {
                    // The storage emission is forwarded unchanged.
                    result.postValue(it)
                }
            }
        }
        return result
    }

    /**
     * Check if restaurant id is favorite.
     */
    override fun isRestaurantFavorite(id: Long): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Reads storage on the caller's thread; postValue delivers the value later on the main
        // thread. The LiveData is not updated if the favorite changes afterwards.
        result.postValue(appFavoritesStorage.isRestaurantFavorite(id))
        return result
    }

    override fun setCurrentDishCardRestaurantIdAndName(id: String?, name: String?) {
        sessionManager.setCurrentDishCardRestaurantIdAndName(id, name)
    }

    /**
     * Returns a pair of (restaurant name, delivers). A failed or empty request is reported as
     * success(name, false), so this source never produces an error status.
     */
    override fun restaurantOnOpenedDishCardDeliversOnAddress(addressEntity: AddressEntity): LiveData<Resource<Pair<String?, Boolean>>> {
        val result = MediatorLiveData<Resource<Pair<String?, Boolean>>>()

        val restaurantUuidAndName = sessionManager.currentDishCardRestaurantIdAndName

        // "-1" marks that no dish card is open: the value is set synchronously as success(null,
        // true), meaning nothing to check. This branch uses setValue, so callers must be on the
        // main thread.
        if (restaurantUuidAndName.first == "-1") {
            result.value = Resource.success(Pair(null, true))
        } else {
            result.value = Resource.loading()

            // Runs a restaurant search at the address, filtered to the dish card's restaurant
            // uuid. A non-empty list means it delivers; for example, zero restaurants gives (name,
            // false).
            appExecutors.networkIO {
                val response = restaurantService.fetchRestaurantList(
                    RestaurantService.Filter(
                        addressEntity.locationId,
                        addressEntity.latitude,
                        addressEntity.longitude,
                        restaurantUuid = restaurantUuidAndName.first
                    )
                )

                val data = response.data
                if (response.isSuccessful && data != null) {
                    result.postValue(
                        Resource.success(
                            Pair(
                                restaurantUuidAndName.second,
                                data.restaurants.isNotEmpty()
                            )
                        )
                    )
                } else {
                    // A failed request reads the same as "does not deliver" instead of an error.
                    result.postValue(Resource.success(Pair(restaurantUuidAndName.second, false)))
                }
            }
        }

        return result
    }

    /**
     * Answers whether the restaurant in the bag delivers to the address. An empty bag counts as
     * available with no restaurant name.
     */
    private fun restaurantOnBagDeliversOnAddress(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val result = MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>()

        result.value = Resource.loading()

        appExecutors.mainThread {
            // Observes the bag order, so each emission starts a new lookup until saveAddress
            // removes this source.
            result.addSource(bag.newOrderLiveData) { order ->
                if (order == null) {
                    result.value =
                        Resource.success(RestaurantAvailabilityOnAddress(addressEntity, null, true))
                } else {
                    // The lookup searches at the address filtered by the bag restaurant's uuid.
                    // One or more results means it delivers.
                    appExecutors.networkIO {

                        val response = restaurantService.fetchRestaurantList(
                            RestaurantService.Filter(
                                addressEntity.locationId,
                                addressEntity.latitude,
                                addressEntity.longitude,
                                restaurantUuid = order.restaurantEntity.uuid
                            )
                        )

                        val data = response.data
                        if (response.isSuccessful && data != null) {
                            result.postValue(
                                Resource.success(
                                    RestaurantAvailabilityOnAddress(
                                        addressEntity,
                                        order.restaurantEntity.name,
                                        data.restaurants.isNotEmpty()
                                    )
                                )
                            )
                        } else {
                            // Unlike the dish-card check, a failed request here is passed on as an
                            // error.
                            result.postValue(Resource.error(response.message))
                        }

                    }
                }
            }
        }

        return result
    }

    override fun isFirstSession(): Boolean {
        return sessionManager.isFirstSession
    }

    override fun isFirstOrder(): Boolean? {
        return sessionManager.isFirstOrder()
    }

    override fun setIsFirstOrder(isFirstOrder: Boolean) {
        sessionManager.setIsFirstOrder(isFirstOrder)
    }

    override fun saveProfileAttribute(attribute: String, value: Boolean) {
        sessionManager.saveProfileAttribute(attribute, value)
    }

    override fun getProfileAttribute(attribute: String): Boolean {
        return sessionManager.getProfileAttribute(attribute)
    }

    override fun updateUUID(uuid: String){
        sessionManager.saveUserUUID(uuid)
    }

    override fun isNewAddressEnabled(): Boolean {
        // Hard-wired to false in this implementation.
        return false
    }

    override fun setOrderSchedulingDate(orderSchedulingDate: OrderSchedulingDate?) {
        // Uses setValue, so this must be called on the main thread.
        this.orderSchedulingDate.value = orderSchedulingDate
    }

    /**
     * Only clears the stored dish-card restaurant when isAppInit is true, on the disk executor;
     * otherwise it reports success without clearing anything.
     */
    override fun clearCurrentDishCardRestaurantIdAndName(isAppInit: Boolean): MediatorLiveData<Resource<Unit?>> {
        val result = MediatorLiveData<Resource<Unit?>>()

        if (isAppInit) {
            // postValue, so loading and success may reach observers merged into the latest value.
            result.postValue(Resource.loading())
            appExecutors.diskIO {
                sessionManager.clearCurrentDishCardRestaurantIdAndName()
                result.postValue(Resource.success())
            }
        } else {
            result.postValue(Resource.success())
        }

        return result
    }

    override fun getOrderSchedulingDate(): LiveData<OrderSchedulingDate> {
        return orderSchedulingDate
    }

    override fun getCurrentBagOrigin(): BagOrigin? {
        return sessionManager.getCurrentBagOrigin()
    }

    override fun setIfood4AllVoucher(voucherCode: String) {
        sessionManager.setIfood4AllVoucher(voucherCode)
    }

    override fun getIfood4AllVoucher() = sessionManager.getIfood4AllVoucher()

    override fun clearIfood4AllVoucher() {
        sessionManager.clearIfood4AllVoucher()
    }

    override fun setIsWalletEnabled(enableWallet: Boolean) {
        sessionManager.setIsWalletEnabled(enableWallet)
    }

    override fun isWalletEnabled(): Boolean {
        return sessionManager.isWalletEnabled
    }

    override fun setIsNewUser(isNewUser: Boolean) {
        sessionManager.setIsNewUser(isNewUser)
    }

    override fun isNewUser(): Boolean? {
        return sessionManager.isNewUser
    }

    override fun setVoucherFreeMeal(voucherFreeMeal: String) {
        sessionManager.setVoucherFreeMeal(voucherFreeMeal)
    }

    override fun getVoucherFreeMeal(): String? {
        return sessionManager.voucherFreeMeal
    }

    override fun clearVoucherFreeMeal() {
        sessionManager.clearVoucherFreeMeal()
    }

    override fun setNotLoggedOnCheckout(isNotLogged: Boolean) {
        // Stored directly as a SessionManager property rather than through a setter method.
        sessionManager.isNotLoggedOnCheckout = isNotLogged
    }

    override fun isNotLoggedOnCheckout(): Boolean {
        return sessionManager.isNotLoggedOnCheckout
    }
}
