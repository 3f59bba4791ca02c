/*
 * Builds a WaitingBannersActionHandler for the given view model and exposes it only as a
 * CardStackDelegate.
 */
package app.bannerpresenter

import app.catalog.context.CardStackDelegate
import br.com.miretec.waiting.presentation.viewmodel.WaitingBannersViewModel

class WaitingBannersActionHandlerFactory {

    fun create(viewModel: WaitingBannersViewModel): CardStackDelegate =
        WaitingBannersActionHandler(viewModel)
}
