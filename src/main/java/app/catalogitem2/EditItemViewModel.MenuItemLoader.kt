/*
 * Fetches one menu item through the view model's use case and publishes the outcome to the given
 * LiveData as a success or error Resource. On failure it also files a backend error report. That
 * report carries the failure's class name and tracking labels built from the same identifiers used
 * for the fetch.
 */
package app.catalogitem2

import androidx.lifecycle.MutableLiveData
import app.catalogitem2.data.MenuItemDetailsError.NetworkError
import app.di.monitoring.BackendErrorCode
import br.com.miretec.core.resource.Resource
import app.result2.Result2
import br.com.miretec.database.model.MenuItemModel

    private class MenuItemLoader(
        private val viewModel: EditItemViewModel,
        private val itemCode: String,
        private val itemUuid: String,
        private val merchantUuid: String,
        private val cameFromMenu: Boolean,
        private val menuItemLiveData: MutableLiveData<Resource<MenuItemModel>>
    ) {
        suspend fun load() {
            when (val response = viewModel.catalogItemDetailsUseCase.fetchMenuItem(
                itemCode,
                itemUuid,
                merchantUuid,
                cameFromMenu
            )) {
                is Result2.Success -> {
                    // On success the response is converted through the view model's catalog config
                    // before it is posted.
                    val mappedDish = viewModel.catalogItemDetailsConfig.toMenuItemModel(response.value)
                    // postValue can be called from any thread, and observers receive the value on
                    // the main thread.
                    menuItemLiveData.postValue(Resource.success(data = mappedDish))
                }
                is Result2.Failure -> {
                    // The error Resource is posted before the report is sent, so observers already
                    // hold the failure even if reporting throws.
                    menuItemLiveData.postValue(Resource.error())
                    viewModel.backendEvents.appErrorReport(
                        error = BackendErrorCode.BBX_DDL,
                        errorType = response.value::class.java.simpleName,
                        description = (response.value as? NetworkError)?.exception?.message,
                        trackingLabels = viewModel.buildTrackingLabelBridge(itemCode = itemCode, merchantUuid = merchantUuid, itemUuid = itemUuid)
                    )
                }
            }
        }
    }
