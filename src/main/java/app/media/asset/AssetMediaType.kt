/*
 * Enumerates the two media kinds an asset can be: animation or image.
 */
package app.media.asset

enum class AssetMediaType {
    ANIMATION, IMAGE
}
