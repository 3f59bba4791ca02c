/*
 * Converts a survey QuestionModel into a form field whose kind follows the question type. Binary
 * questions become a two-option pair, choice questions a list with single or multiple selection,
 * NPS a numeric range, rating a star count, and text a free-text field. Every variant copies the
 * id, title, visibility and description (as subtitle), and restores earlier answers from
 * idOptionsSelected.
 */
package app.order.mapper2

import app.core.mapping.Mapper
import app.survey2.OptionModel
import app.survey2.QuestionModel
import app.survey2.QuestionType
import fields.FormField
import ui.option.BinaryOptionUiModel
import ui.option.ChoiceOptionUiModel

internal class QuestionMapper : Mapper<QuestionModel, FormField> {

    companion object {}

    /**
     * An option is marked selected when its id appears among the selected ids.
     */
    private fun mapOption(
        option: OptionModel,
        selectedOptions: List<String>
    ) = BinaryOptionUiModel(
        id = option.id,
        label = option.value,
        isSelected = selectedOptions.contains(option.id)
    )

    private fun mapOptions(
        from: List<OptionModel>,
        selectedOptions: List<String>
    ) = from.map {
        ChoiceOptionUiModel(
            id = it.id,
            label = it.value,
            isSelected = selectedOptions.contains(it.id)
        )
    }

    /**
     * Returns the position of the first option whose id was selected, or -1 when none was. For
     * options a, b, c with selection [c], the result is 2.
     */
    private fun indexOfSelected(
        options: List<OptionModel>,
        idOptionsSelected: List<String>
    ): Int = options.indexOfFirst { idOptionsSelected.contains(it.id) }

    /**
     * Only the first and last options are used. An empty option list makes first() throw, a single
     * option fills both sides, and any middle options are not shown.
     */
    private fun QuestionModel.toBinaryQuestion(): FormField.PairField =
        FormField.PairField(
            id = id,
            title = title,
            subtitle = description,
            visible = visible,
            firstOption = mapOption(options.first(), idOptionsSelected),
            secondOption = mapOption(options.last(), idOptionsSelected)
        )

    private fun QuestionModel.toChoiceQuestion(multipleSelect: Boolean): FormField.ChoiceField =
        FormField.ChoiceField(
            id = id,
            title = title,
            subtitle = description,
            visible = visible,
            choiceList = mapOptions(options, idOptionsSelected),
            multipleSelect = multipleSelect
        )

    /**
     * The bounds come from parsing the first and last option values as integers, so values 0
     * through 10 give min 0 and max 10. Non-numeric values or an empty list throw. selectedIndex
     * is a list position, not the chosen value, and is -1 when unanswered.
     */
    private fun QuestionModel.toNpsQuestion(): FormField.RangeField =
        FormField.RangeField(
            id = id,
            title = title,
            subtitle = description,
            visible = visible,
            minValue = options.first().value.toInt(),
            maxValue = options.last().value.toInt(),
            selectedIndex = indexOfSelected(options, idOptionsSelected),
            idOptions = options.map { it.id }
        )

    /**
     * The star count is the number of options, and selectedRating is the zero-based index of the
     * answered option, or -1 when none. Option order therefore sets star order.
     */
    private fun QuestionModel.toRatingQuestion(): FormField.RatingField =
        FormField.RatingField(
            id = id,
            title = title,
            subtitle = description,
            visible = visible,
            selectedRating = indexOfSelected(options, idOptionsSelected),
            totalStars = options.size,
            idOptions = options.map { it.id }
        )

    /**
     * With no selected id the field starts empty, and the length cap is a fixed 300.
     */
    private fun QuestionModel.toTextQuestion(): FormField.TextField =
        FormField.TextField(
            id = id,
            title = title,
            subtitle = description,
            visible = visible,
            maxLength = 300,
            value = idOptionsSelected.firstOrNull() ?: "" // option id is the text value
        )

    /**
     * The when is exhaustive over QuestionType with no else branch, so adding a type needs a new
     * branch here.
     */
    override fun mapFrom(from: QuestionModel): FormField =
        when (from.questionType.type) {
            QuestionType.BINARY -> from.toBinaryQuestion()
            QuestionType.NPS -> from.toNpsQuestion()
            // Both choice types share one builder and differ only in the multipleSelect flag.
            QuestionType.CHOICE_SINGLE -> from.toChoiceQuestion(multipleSelect = false)
            QuestionType.CHOICE_MULTIPLE -> from.toChoiceQuestion(multipleSelect = true)
            QuestionType.RATING -> from.toRatingQuestion()
            QuestionType.TEXT -> from.toTextQuestion()
        }
}
