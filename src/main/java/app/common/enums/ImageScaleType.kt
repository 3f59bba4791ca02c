/*
 * Image scaling modes: fit centered, or center crop.
 */
package app.common.enums

internal enum class ImageScaleType {

    FIT_CENTER,

    CENTER_CROP
}
