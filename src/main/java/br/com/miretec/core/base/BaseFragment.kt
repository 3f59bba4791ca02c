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
}
