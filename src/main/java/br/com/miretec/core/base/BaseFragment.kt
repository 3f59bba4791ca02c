package br.com.miretec.core.base

import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.featureflag.FeatureFlagService
import br.com.miretec.core.image.ImageLoaderUseCases
import dependencies.Injectable
import javax.inject.Inject

/**
 * Adds the Injectable marker to the fragment base so subclasses receive their injected fields.
 */
abstract class BaseFragment : CoreFragment(), Injectable {

    @Inject
    lateinit var deck: DeckUseCases

    @Inject
    lateinit var imageLoader: ImageLoaderUseCases

    @Inject
    lateinit var abTestingService: ABTestingService

    @Inject
    lateinit var featureFlagService: FeatureFlagService

    /** Whether this screen consumed a back press itself; by default it leaves back to the navigator. */
    open fun handleBackPressed(): Boolean = false

    /** Whether this screen has back handling of its own to run. */
    open fun canHandleBack(): Boolean = false

    /** Whether this screen consumed an up (toolbar) press itself. */
    open fun handleUpPressed(): Boolean = false

    /** The toolbar's help action was tapped; screens with a help action open it here. */
    open fun onHelpClick() {}

    /**
     * Runs the action only while the fragment still has its view and returns its result; once the
     * view is gone it is skipped and null is returned.
     */
    fun <T> runWhenViewAvailable(action: () -> T): T? {
        return if (view != null) action() else null
    }
}
