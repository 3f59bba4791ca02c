package br.com.miretec.core.base

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.annotation.DimenRes
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.featureflag.FeatureFlagService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.deck.ActionCard
import javax.inject.Inject

/**
 * The action card of the older version with the five fields BaseActionCard_MembersInjector sets;
 * its own view models are scoped to the card, the shared ones to the activity.
 */
abstract class BaseActionCard(@DimenRes peekHeightDimenRes: Int) : ActionCard(peekHeightDimenRes = peekHeightDimenRes) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deck: DeckUseCases

    @Inject
    lateinit var imageLoader: ImageLoaderUseCases

    @Inject
    lateinit var abTestingService: ABTestingService

    @Inject
    lateinit var featureFlagService: FeatureFlagService

    inline fun <reified VM : ViewModel> getViewModel(): VM =
        ViewModelProviders.of(this, viewModelFactory).get(VM::class.java)

    inline fun <reified VM : ViewModel> getActivityViewModel(): VM =
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(VM::class.java)
}
