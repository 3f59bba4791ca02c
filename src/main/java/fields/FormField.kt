/*
 * Models form fields as a sealed hierarchy: each field has an id, an optional title and subtitle,
 * and a mutable visible flag, and each subclass adds the data its own input needs. Because the
 * class is sealed, a when over FormField can cover all five kinds without an else branch.
 */
package fields

import ui.option.BinaryOptionUiModel
import ui.option.ChoiceOptionUiModel

sealed class FormField(
    val id: String,
    val title: String?,
    val subtitle: String?,
    var visible: Boolean
) {

    class PairField(
        id: String,
        title: String?,
        subtitle: String?,
        visible: Boolean,
        val firstOption: BinaryOptionUiModel,
        val secondOption: BinaryOptionUiModel
    ) : FormField(id, title, subtitle, visible)

    class ChoiceField(
        id: String,
        title: String?,
        subtitle: String?,
        visible: Boolean,
        val choiceList: List<ChoiceOptionUiModel>,
        val multipleSelect: Boolean
    ) : FormField(id, title, subtitle, visible)

    /**
     * Holds a minimum, a maximum, a selected index and a list of option ids; the code does not tie
     * these values to each other.
     */
    class RangeField(
        id: String,
        title: String?,
        subtitle: String?,
        visible: Boolean,
        val minValue: Int,
        val maxValue: Int,
        val selectedIndex: Int,
        val idOptions: List<String>,
    ) : FormField(id, title, subtitle, visible)

    /**
     * selectedRating is a var, unlike RangeField's selectedIndex, so a rating can be changed in
     * place on the same field object.
     */
    class RatingField(
        id: String,
        title: String?,
        subtitle: String?,
        visible: Boolean,
        val totalStars: Int,
        var selectedRating: Int,
        val idOptions: List<String>
    ) : FormField(id, title, subtitle, visible)

    class TextField(
        id: String,
        title: String?,
        subtitle: String?,
        visible: Boolean,
        val maxLength: Int,
        val value: String
    ) : FormField(id, title, subtitle, visible)
}
