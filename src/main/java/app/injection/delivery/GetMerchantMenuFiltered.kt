/*
 * Searches a merchant's menu items for a query, tied to the session's current address. invoke
 * refreshes the account address through SessionRepository2; a failure is reported and turned into
 * DomainEmpty. On success, onAddressSuccess checks the address, builds a CatalogItemsQuery from
 * it, the brand channel and the remote-config experiment for the merchant type, and asks
 * MerchantMenuRepository for the filtered menu. Items named in filterableItemNames are then
 * dropped, and any search failure is reported under BBX_SD2 before it is returned.
 */
package app.injection.delivery

import address.provider.AddressValidator
import app.address.Address
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.merchant.cart.DomainError
import app.merchant.cart.FenviRixModel
import app.merchant.menu2.MerchantMenuRepository
import app.result2.Result2 as Result
import app.ui.padTo8Digits
import config.flavor.FlavorConfig
import errors.ErrorModel
import pe1.MerchantMenuRemoteConfigService
import search.dish.CatalogItemsQuery
import address3.SessionRepository2

class GetMerchantMenuFiltered(
    private val validateAddressService: AddressValidator,
    private val sessionRepository: SessionRepository2,
    private val backendEventsUseCases: ErrorReporter,
    private val merchantMenuRepository: MerchantMenuRepository,
    private val merchantConfigService: MerchantMenuRemoteConfigService,
    private val babel: FlavorConfig
) : MenuItemSearchSource {

    override suspend operator fun invoke(
        query: String,
        page: Int,
        merchantUuid: String,
        categoryName: String,
        searchId: String,
        shouldUseLocalSource: Boolean,
        merchantType: String,
        filterableItemNames: List<String>
    ): Result<FenviRixModel, DomainError> {
        // The address is refreshed on every call before anything else, and its result decides
        // which path the search takes.
        val addressResult = sessionRepository.updateAccountAddress()
        // A failed address lookup is reported once here; the caller then gets DomainEmpty
        // whatever the underlying error was.
        if (addressResult is Result.Failure) reportFetchError(addressResult.value)

        return when (addressResult) {
            is Result.Success -> onAddressSuccess(
                query = query,
                merchantUuid = merchantUuid,
                searchId = searchId,
                categoryName = categoryName,
                page = page,
                address = addressResult.value,
                shouldUseLocalSource = shouldUseLocalSource,
                merchantType = merchantType,
                filterableItemNames = filterableItemNames
            )
            is Result.Failure -> addressErrorResult()
        }
    }

    private suspend fun onAddressSuccess(
        query: String,
        merchantUuid: String,
        searchId: String,
        categoryName: String,
        page: Int,
        address: Address,
        shouldUseLocalSource: Boolean,
        merchantType: String,
        filterableItemNames: List<String>
    ): Result<FenviRixModel, DomainError> {
        // An address that fails validation is reported and answered with DomainEmpty before any
        // remote config or repository call is made.
        if (!validateAddressService.isValid(address)) {
            backendEventsUseCases.appErrorReport(
                BackendErrorCode.BBX_SD2,
                "ADDRESS_ERROR",
                "Address is invalid, lat or long are not available"
            )
            return Result.Failure(DomainError.DomainEmpty)
        }

        // The experiment for merchantType supplies the variant, details and test flag. Page size
        // is fixed at 100, and testMerchants carries the session id. A null zip code stays null;
        // otherwise it goes through padTo8Digits.
        val mappedResult = merchantConfigService.itemMenuSearchExperiment(
            merchantType = merchantType
        ).let { experiment ->
            val queryParam = CatalogItemsQuery(
                latitude = address.latitude,
                longitude = address.longitude,
                zipCode = address.zipCode?.padTo8Digits(),
                channel = babel.brandName,
                term = query,
                categories = categoryName,
                size = 100,
                page = page,
                searchId = searchId,
                city = address.city,
                state = address.state,
                country = address.country,
                experimentVariant = experiment.experimentVariant,
                experimentDetails = experiment.experimentDetails,
                merchantUuid = merchantUuid,
                test = experiment.isEnabled,
                testMerchants = sessionRepository.getSessionId()
            )

            // shouldUseLocalSource is passed straight through, so the repository decides where the
            // data comes from.
            val queryResult = merchantMenuRepository.getFilteredRestaurantMenu(queryParam, shouldUseLocalSource)

            when(queryResult) {
                is Result.Success -> {
                    var filteredResult = queryResult.value
                    // Filtering runs only on success and matches exact names after paging, so a
                    // page of 100 can shrink. For example, ["Soda"] removes every item named
                    // "Soda". An empty list skips the copy and returns the repository value as is.
                    if (filterableItemNames.isNotEmpty()) {
                        filteredResult = filteredResult.copy(
                            merchantItemSearchModel = filteredResult.merchantItemSearchModel.filterNot { filterableItemNames.contains(it.name) }
                        )
                    }
                    Result.Success(filteredResult)
                }
                is Result.Failure -> Result.Failure(queryResult.value)
            }
        }

        // Only failures of the menu search reach this report. An invalid address was already
        // reported and returned early above, so it is not reported twice.
        if (mappedResult is Result.Failure) reportAddressError(mappedResult.value)
        return mappedResult
    }

    /**
     * Turns a DomainError into the code and message pair sent with BBX_SD2. The when covers
     * DomainEmpty and GenericError.
     */
    private fun reportAddressError(error: DomainError) {
        // DomainEmpty keeps the fixed ADDRESS_ERROR text; other errors report their own code
        // and description.
        val (errorCode, message) = when (error) {
            DomainError.DomainEmpty -> "ADDRESS_ERROR" to "Address is invalid, lat or long are not available"
            is DomainError.GenericError -> error.errorDomain to error.errorMessage
        }
        backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_SD2, errorCode, message)
    }

    /**
     * Called only for the address-refresh failure in invoke. The code string is always
     * ADDRESS_ERROR; only the message varies.
     */
    private fun reportFetchError(error: ErrorModel) {
        // Network errors carry their text in errorDescription, while other models use message.
        val message = when (error) {
            is ErrorModel.NetworkError -> error.errorDescription
            else -> error.message
        }
        backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_SD2, "ADDRESS_ERROR", message)
    }

    /**
     * Gives the same DomainEmpty failure that an invalid address produces, so callers see one
     * error for both address problems.
     */
    private fun addressErrorResult(): Result.Failure<DomainError.DomainEmpty> =
        Result.Failure(DomainError.DomainEmpty)
}
