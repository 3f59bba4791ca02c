/*
 * Visibility states for the catalog tabs: shown, hidden or initial.
 */
package app.catalog.tabs

enum class TabsVisibility {
    SHOW, HIDE, INIT
}
