/*
 * Fetches one menu item through the view model's catalog item details use case. A success is
 * mapped into a MenuItemModel, handed to the view model and then posted to the given LiveData. A
 * failure is instead reported to backend events with the error type's simple name, the exception
 * message for network errors, and the view model's error extras for the item and merchant. Values
 * go out through postValue, so observers receive them later.
 */
package app.menu.garnish

import androidx.lifecycle.MutableLiveData
import br.com.miretec.database.model.MenuItemModel
import app.catalog3.LoadState
import app.di.monitoring.BackendErrorCode
import br.com.miretec.core.resource.Resource
import app.result2.Result2

internal class MenuItemLoadCoroutine(
    private val viewModel: DishViewModel,
    private val itemCode: String,
    private val itemUuid: String,
    private val merchantUuid: String,
    private val shouldUseLocalSource: Boolean?,
    private val liveData: MutableLiveData<Resource<MenuItemModel>>
) {
    suspend fun invokeSuspend() {
        val menuResource = viewModel.getCatalogItemDetailsUseCase().fetchMenuItem(
            itemCode = itemCode,
            itemUuid = itemUuid,
            merchantUuid = merchantUuid,
            shouldUseLocalSource = shouldUseLocalSource!!
        )

        val menuModelResource = when (menuResource) {
            is Result2.Success -> Result2.Success(
                viewModel.getCatalogItemDetailsMapper().map(menuResource.value)
            )
            is Result2.Failure -> Result2.Failure(menuResource.value)
        }

        if (menuModelResource is Result2.Success) {
            val menuItem = menuModelResource.value
            viewModel.handleMenuItemLoaded(menuItem)
            liveData.postValue(Resource.success(menuItem))
        }
        if (menuModelResource is Result2.Failure) {
            val errorState = menuModelResource.value

            liveData.postValue(Resource.loading())

            viewModel.getBackendEventsUseCases().appErrorReport(
                code = BackendErrorCode.BBX_DDL,
                message = errorState::class.java.simpleName,
                detail = (errorState as? LoadState.NetworkError)?.exception?.message,
                originCode = viewModel.getErrorExtras(itemCode, merchantUuid, itemUuid)
            )
        }
    }
}
