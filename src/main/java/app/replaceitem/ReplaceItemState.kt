/*
 * The four stages of a replace-item request; NONE is the value before any request starts.
 */
package app.replaceitem

enum class ReplaceItemState {
    LOADING,
    ERROR,
    SUCCESS,
    NONE
}
