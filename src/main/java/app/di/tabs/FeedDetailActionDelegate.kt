/*
 * Forwards every card action on the favorites card stack to the shared dispatcher. With each
 * action it passes the view model, the current session id, the delegate factory and the favorites
 * header.
 */
package app.di.tabs

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.session10.SessionIdSource
import javax.inject.Provider
import createfolder.FavoriteViewModel

internal class FeedDetailActionDelegate(private val viewReferenceIdProvider: SessionIdSource,
                                        private val viewModelProvider: Provider<FavoriteViewModel>,
                                        private val attributesFactory: FavoritesHeaderFactory,
                                        private val actionHandlerProvider: CardActionDispatcher,
                                        private val viewActionDelegateFactory: ViewActionDelegateFactory) : CardStackDelegate {

    /**
     * Resolved on the first action rather than at construction, so the provider is asked at most
     * once and the same instance serves every later dispatch.
     */
    private val viewModel: FavoriteViewModel by lazy { viewModelProvider.get() }
    /**
     * Built once and reused, since its contents depend only on the factory's constructor inputs.
     */
    private val header: CardStackAttributes by lazy { attributesFactory.create() }

    override fun onCardAction(action: CardAction, card: CardModel?) {
        // The session id is read again on every action rather than cached.
        actionHandlerProvider.dispatch(action, card, viewModel, viewReferenceIdProvider.sessionId, viewActionDelegateFactory, header)
    }
}
