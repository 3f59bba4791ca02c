/*
 * Converts the legacy SurveyResult model back into a domain Survey from survey4, keeping the
 * template id, the version and the order of the questions. Each legacy question is matched on its
 * concrete result class and rebuilt as the paired domain question, with option and dependency
 * lists converted by two private helpers. The type pairs mirror DomainToSurveyResultMapper, so a
 * survey mapped out and back lands in the same question types with the same field values. Plain
 * legacy flags such as visible, header, horizontal and mainSurveyComment land in the domain's
 * "is"-prefixed fields, except allowMultipleSelection, which keeps its name.
 */
package app.di.basic

import app.core.mapping.Mapper
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionBinaryResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionCommentsResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionDependencyResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInformativeTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInputTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionMultipleSelectResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionNpsEvaluationResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionOptionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionRatingResult
import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import survey4.CommentQuestion
import survey4.ChoiceQuestion
import survey4.Dependency
import survey4.HeaderQuestion
import survey4.MultipleChoiceQuestion
import survey4.Option
import survey4.RatingQuestion
import survey4.ReviewReplyQuestion
import survey4.Survey
import survey4.TwoChoiceQuestion

/**
 * Holds no fields, so one instance can be shared, and each call depends only on the SurveyResult
 * passed in.
 */
class SurveyResultToDomainMapper : Mapper<SurveyResult, Survey> {

    /**
     * Mapping questions one to one keeps their count and order, and an empty legacy list yields a
     * Survey with no questions.
     */
    override fun mapFrom(from: SurveyResult) = Survey(
        surveyTemplateId = from.surveyTemplateId,
        surveyVersion = from.surveyVersion,
        questions = from.questions.map {
            // Every legacy result class exposes both dependency lists, so they are converted once
            // here, ahead of the type switch, and each branch only passes them on.
            val dependencies = it.visibilityDependencies.map(::toDependencyDomain)
            // Uses the same dependency converter as the visibility list; only the domain field
            // that receives the result differs.
            val requiredDependencies = it.questionRequiredDependencies.map(::toDependencyDomain)
            // Because this `when` is the lambda's value, it must be exhaustive, so a new legacy
            // result class will not compile until it gets a branch. SurveyQuestionRatingResult
            // becomes ChoiceQuestion and SurveyQuestionNpsEvaluationResult becomes RatingQuestion;
            // the names do not match. SurveyQuestionCommentsResult supplies no title or subtitle,
            // and SurveyQuestionInformativeTextResult supplies no answer.
            when (it) {
                is SurveyQuestionBinaryResult -> TwoChoiceQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    firstOption = toOptionDomain(it.firstOption),
                    secondOption = toOptionDomain(it.secondOption),
                    answer = it.answer.map(::toOptionDomain),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required
                )

                is SurveyQuestionInformativeTextResult -> HeaderQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required,
                    isHeader = it.header
                )

                is SurveyQuestionRatingResult -> ChoiceQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionDomain),
                    options = it.options.map(::toOptionDomain),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required,
                    isHorizontal = it.horizontal
                )

                is SurveyQuestionMultipleSelectResult -> MultipleChoiceQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionDomain),
                    options = it.options.map(::toOptionDomain),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required,
                    allowMultipleSelection = it.allowMultipleSelection
                )

                is SurveyQuestionInputTextResult -> CommentQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    maxSize = it.maxSize,
                    answer = it.answer.map(::toOptionDomain),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required,
                    isMainSurveyComment = it.mainSurveyComment
                )

                is SurveyQuestionCommentsResult -> ReviewReplyQuestion(
                    id = it.id,
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required,
                    userComment = it.userComment,
                    restaurantReply = it.restaurantReply
                )

                is SurveyQuestionNpsEvaluationResult -> RatingQuestion(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionDomain),
                    options = it.options.map(::toOptionDomain),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.visible,
                    required = it.required
                )
            }
        }
    )

    /**
     * Copies the dependent id and the possible value ids unchanged; nothing checks that those ids
     * exist in the survey.
     */
    private fun toDependencyDomain(from: SurveyQuestionDependencyResult) = Dependency(
        dependentId = from.dependentId,
        possibleValuesIds = from.possibleValuesIds
    )

    /**
     * Named arguments make the order of value before title harmless. Answers, option lists and
     * both fixed two-choice options all pass through this one converter.
     */
    private fun toOptionDomain(from: SurveyQuestionOptionResult) = Option(
        id = from.id,
        value = from.value,
        title = from.title
    )

}
