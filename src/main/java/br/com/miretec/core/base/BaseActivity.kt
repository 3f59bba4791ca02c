package br.com.miretec.core.base

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.app.AppCompatActivity
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.image.ImageLoaderUseCases
import javax.inject.Inject

/**
 * The activity base of the older version with the three fields BaseActivity_MembersInjector sets;
 * its view models come from the injected factory.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deck: DeckUseCases

    @Inject
    lateinit var imageLoader: ImageLoaderUseCases

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProviders.of(this, viewModelFactory).get(modelClass)
}
