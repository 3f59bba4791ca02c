/*
 * Either no notice, or a notice showing a message with an image.
 */
package app.analytics6

import app.payment2.ImageUrl

sealed class Notice {
    object NoticeHidden : Notice()

    data class Show(
        val message: String,
        val imageUrl: ImageUrl,
        val imageUrlString: String,
    ) : Notice()
}
