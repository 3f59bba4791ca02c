// Stand-in for Coil's ImageRequest.Builder member under the short name the card preview calls; hands on to Coil.
package app.card.ui2

import coil.request.ImageRequest

/** ImageRequest.Builder.placeholder(drawableResId), as the trending cards call it too. */
internal fun ImageRequest.Builder.h(drawableResId: Int): ImageRequest.Builder = placeholder(drawableResId)
