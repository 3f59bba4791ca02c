/*
 * Three title choices, carried by both context classes as originFeatureResolution.
 */
package app.catalog.context

enum class TitleResolution {
    SCREEN_NAME,
    SCREEN_NAME_WITH_CONTEXT_TITLE,
    CONTEXT_TITLE_IF_EXISTS_OR_SCREEN_NAME
}
