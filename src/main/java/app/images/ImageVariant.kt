package app.images

import androidx.annotation.DrawableRes
import br.com.miretec.R

/**
 * Where a card image is shown; each place has the drawable drawn when the image has no URL.
 */
enum class ImageVariant(@DrawableRes val placeholderRes: Int) {
    FOLDER_LARGE(R.drawable.card_res_image_placeholder),
    FOLDER_SMALL(R.drawable.card_res_image_placeholder),
}
