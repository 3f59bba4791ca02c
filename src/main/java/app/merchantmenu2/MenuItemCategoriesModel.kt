/*
 * Links a list of menu categories to the card id they are shown from. Equality and hash cover both
 * the id and the list.
 */
package app.merchantmenu2

class MenuItemCategoriesModel(val cardIdFromWhichItShouldBeDisplayed: String, val content: List<MenuCategoryModel>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MenuItemCategoriesModel) return false

        if (cardIdFromWhichItShouldBeDisplayed != other.cardIdFromWhichItShouldBeDisplayed) return false
        // The lists are compared element by element in order, using MenuCategoryModel's equality
        // on name and section id.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardIdFromWhichItShouldBeDisplayed.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuItemCategoriesModel(cardIdFromWhichItShouldBeDisplayed=$cardIdFromWhichItShouldBeDisplayed, content=$content)"
    }
}
