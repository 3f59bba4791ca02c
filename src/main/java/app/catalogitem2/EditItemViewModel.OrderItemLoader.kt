/*
 * Finds the cart entries that match an identity key and merges them into one edit result. That
 * result carries the restaurant, the menu item, the combined quantity, the edit flag and the
 * dietary restrictions. With no match it posts an error Resource instead.
 */
package app.catalogitem2

import androidx.lifecycle.MutableLiveData
import app.cart.ItemsModel
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel

    private class OrderItemLoader(
        private val resource: Resource<List<ItemsModel.ItemModel>>?,
        private val liveData: MutableLiveData<Resource<OrderEditResult>>,
        private val identityKey: String,
        private val restaurantModel: RestaurantModel,
        private val menuItemModel: MenuItemModel,
        private val viewModel: EditItemViewModel
    ) {
        suspend fun load() {
            // A null resource or null data is treated as an empty cart, which leads to the error
            // branch.
            val data: List<ItemsModel.ItemModel> = resource?.data ?: emptyList()
            val firstItem = data.firstOrNull { it.identityKey == identityKey }

            if (firstItem != null) {
                // Entries sharing the key are folded together. For example, matches with
                // quantities 2 and 3 give one item, copied from the first match, with quantity 5.
                val totalAmount = data.filter { itemModel -> itemModel.identityKey == identityKey }.sumOf { it.quantity }
                val itemModel = firstItem.copy(quantity = totalAmount)

                // Edit mode comes from the view model's hasObservation flag, not from whether a
                // matching item was found.
                val isDishEdit = viewModel.hasObservation
                val dietaryConfigurations = viewModel.fetchDishDietaryRestrictions()

                val dish = OrderEditResult(
                    restaurantModel = restaurantModel,
                    menuItemModel = menuItemModel,
                    itemModel = itemModel,
                    isEditMode = isDishEdit,
                    dishDietaryRestrictionConfigurationList = dietaryConfigurations
                )

                liveData.postValue(Resource.success(data = dish))
            } else {
                liveData.postValue(Resource.error())
            }
        }
    }
