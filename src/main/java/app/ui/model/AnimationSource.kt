/*
 * Sealed set of three animation sources, so a when expression over them needs no else branch.
 */
package app.ui.model

import app.payment2.ImageUrl

sealed class AnimationSource {
  data class UrlAnimation(val url: String) : AnimationSource()
  data class LocalAnimation(val file: String) : AnimationSource()
  data class StaticImage(val imageUrl: ImageUrl) : AnimationSource()
}
