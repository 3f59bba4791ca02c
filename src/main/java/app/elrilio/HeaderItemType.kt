/*
 * Kinds of section headers that HeaderItemMapper can build.
 */
package app.elrilio

enum class HeaderItemType {
    REPLACE_ITEM,

    PATCH_ITEM,

    DELETE_ITEM,

    AWARENESS_DELETE_ITEM,

    AWARENESS_PATCH_ITEM
}
