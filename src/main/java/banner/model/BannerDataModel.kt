/*
 * Content of one banner: optional texts and image URL, the action as both a raw string and a
 * navigation route, and a required aspect ratio.
 */
package banner.model

import app.navigation7.NavigationRoute

data class BannerDataModel(
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val rawAction: String?,
    val navigationRoute: NavigationRoute?,
    val aspectRatio: AspectRatioBannerDataModel
)
