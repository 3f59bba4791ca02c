/*
 * Shows stock items in a dialog: onItems takes the fragment manager from the navigator, maps the
 * models through StockItemMapper and passes them to StockDialog, and returns silently if no
 * manager is available.
 */
package app.factory.catalog

import app.presenters.StockItemMapper
import app.stock.StockItemsArgs
import br.com.miretec.groceries.stock.impl.presentation.StockDialog
import core.callback.StockNavigator
import navigation.AppNavigator
import stock.model.StockItemModel

class StockDialogLauncher(
    private val navigator: AppNavigator,
    private val mapper: StockItemMapper
) : StockNavigator {

    override fun onItems(stockItems: List<StockItemModel>) {
        val fragmentsManager = navigator.getFragmentManager() ?: return
        val items = mapper.mapFrom(stockItems)
        StockDialog.show(fragmentsManager, StockItemsArgs(items))
    }
}
