package groceries.aisle.processor

import app.cart.ItemsModel
import checkout.items.GetCurrentCheckoutItemsUseCase
import kotlinx.coroutines.launch

/**
 * Processador responsável por sincronizar a quantidade mostrada nos produtos da lista
 * com a quantidade atualmente no carrinho (via `GetCurrentCheckoutItemsUseCase`).
 */
internal interface UpdateItemQuantityProcessor : AisleViewModelOwner {

    val discountFetcher: GetCurrentCheckoutItemsUseCase

    /** Sincroniza quantidade, unidade selecionada e marca de campanha dos itens com o carrinho. */
    fun syncItemQuantities(itemComponentModel: List<ItemsModel.ItemModel>) {
        // If the list is not loaded yet the map yields null, and null is posted.
        val updatedItems = viewModel.discoveryItems.value?.map { uiItem ->
            // Item correspondente no carrinho (se existir)
            val cartItem = itemComponentModel.firstOrNull { it.code == uiItem.code }

            // A product can appear in several cart lines, for example 2 and 3 units, which show as
            // 5.
            val totalQuantity = itemComponentModel
                .filter { it.code == uiItem.code }
                .sumBy { it.quantity }

            uiItem.copy(
                quantity = totalQuantity,
                selectedUnity = cartItem?.selectedSellingOption,
                isAddedToBag = cartItem != null
            )
        }

        // postValue delivers the list later, so reading items right after this call may still
        // return the old list.
        viewModel.discoveryItems.postValue(updatedItems)
    }

    /**
     * Busca os itens do carrinho; sem itens, zera as quantidades da lista,
     * caso contrário sincroniza com o carrinho.
     */
    fun updateItemQuantity() {
        scope.launch {
            val response = discountFetcher()

            // An empty cart resets every quantity to 0 but leaves selectedUnity as it was.
            if (response.isEmpty()) {
                viewModel.discoveryItems.postValue(
                    viewModel.discoveryItems.value?.map {
                        it.copy(
                            quantity = 0,
                            isAddedToBag = false
                        )
                    }
                )
            } else {
                syncItemQuantities(response)
            }

        }
    }
}
