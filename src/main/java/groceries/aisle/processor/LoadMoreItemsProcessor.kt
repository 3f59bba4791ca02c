package groceries.aisle.processor

import app.common.orFalse
import app.groceries.args.GroceriesAisleArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Processador responsável por gerenciar a paginação (carregar mais itens) no aisle de Groceries.
 */
interface LoadMoreItemsProcessor : ItemsProcessor {

    /**
     * Flag indicando se a ViewModel está em estado de "loading more".
     */
    val isLoadingMore: Boolean

    /**
     * Carrega mais itens de forma paginada.
     *
     * - Evita concorrência com isLoadingMore
     * - Ativa o estado de loading
     * - Chama getMenuItems(args, page, merchantTags)
     * - Após 2s, desativa loadingMore, mesmo em caso de erro
     */
    fun loadMoreItems(args: GroceriesAisleArgs, merchantTags: List<String>) {
        // Checking and setting the flag happen on the caller's thread before launching, so a
        // second call right after is dropped.
        if (isLoadingMore) return
        setLoadingState(true)

        scope.launch {
            try {
                // Falls back to page 1 when no page has been stored yet.
                val page = viewModel.page.value ?: 1
                getMenuItems(args, page, merchantTags)
            } finally {
                // The finally block keeps loading-more set for 2 seconds after the load ends, even
                // on failure, which throttles further requests.
                delay(2_000)
                setLoadingState(false)
            }
        }
    }

    /**
     * Determina se está em estado crítico: carregando mais itens ou com erro.
     */
    fun isLoadingOrHasError(): Boolean =
        viewModel.enabled.value == true || viewModel.errorVisible.value.orFalse()

    /** Atualiza o estado de loadingMore. */
    private fun setLoadingState(value: Boolean) {
        viewModel.enabled.value = value
    }
}
