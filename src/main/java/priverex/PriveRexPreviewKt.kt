/*
 * Clears the preview, then adds logos up to a limit, an ellipsis flag and chained containers.
 */
@file:JvmName("PriveRexPreviewKt")

package priverex

import br.com.miretec.order.details.presentation.custom.PriveRexPreview
import util.numeric.toIntOrZero

fun PriveRexPreview.bindLogos(urls: List<String>?, quantity: Int?) {
    removeAllViews()

    // A null quantity gives 3, and a quantity below 1 becomes 1.
    val itemLimit = quantity?.coerceAtLeast(1) ?: 3

    val containers = addLogos(urls, itemLimit)

    addEllipsis(itemLimit >= urls?.size.toIntOrZero())
    chainContainers(containers)
}
