/*
 * Question state plus the rules that can change it.
 */
package app.survey2

data class QuestionModel(
    val id: String,
    val title: String?,
    val description: String?,
    val required: Boolean,
    val visible: Boolean,
    val questionType: QuestionTypeModel,
    val options: List<OptionModel>,
    val idOptionsSelected: List<String>,
    val rules: List<RuleModel>
){
    /**
     * Only a hidden question can become visible, e.g. visible=false with true gives true, and
     * visible=true always gives false.
     */
    fun becomesVisible(visibleOnQuestion: Boolean) = !visible && visibleOnQuestion
    fun becomesRequired(requiredOnQuestion: Boolean) = !required && requiredOnQuestion
    /**
     * True if either flag goes from false to true; going back to hidden or optional counts as no
     * change.
     */
    fun hasChange(visibleOnQuestion: Boolean, requiredOnQuestion: Boolean) = becomesVisible(visibleOnQuestion) || becomesRequired(requiredOnQuestion)
}
