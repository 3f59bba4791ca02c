/*
 * Bottom-sheet dialog base that adds field-injected deck and image-loader use cases; both are
 * lateinit, so reading them before injection throws.
 */
package br.com.miretec.core.base

import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.image.ImageLoaderUseCases
import dependencies.Injectable
import javax.inject.Inject

open class BaseBottomSheetDialogFragment : CoreBottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var deck: DeckUseCases

    @Inject
    lateinit var imageLoader: ImageLoaderUseCases
}
