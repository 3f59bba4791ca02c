package br.com.miretec.core.base

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.view.View
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.deck.Card
import br.com.miretec.deck.Layer
import javax.inject.Inject

/**
 * A deck card of the older version with the three fields BaseCard_MembersInjector sets; the view
 * models it hands out come from the injected factory. Only action cards have a collapsed view.
 */
abstract class BaseCard(layer: Layer) : Card(layer) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deck: DeckUseCases

    @Inject
    lateinit var imageLoader: ImageLoaderUseCases

    override fun onCreateCollapsedView(): View? = null

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProviders.of(this, viewModelFactory).get(modelClass)
}
