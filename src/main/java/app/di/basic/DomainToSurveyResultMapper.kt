/*
 * Converts a domain Survey from survey4 into the legacy SurveyResult model, keeping the template
 * id, the version and the order of the questions. Each question is matched on its concrete type
 * and rebuilt as the paired legacy result class. Its option and dependency lists are converted by
 * two private helpers. SurveyResultToDomainMapper uses the same type pairs in reverse, so a change
 * to a pair here must be made there too, or a round trip loses or misroutes fields. The pair names
 * do not line up: ChoiceQuestion becomes a rating result, and RatingQuestion becomes an NPS
 * evaluation result.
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
import survey4.ChoiceQuestion
import survey4.CommentQuestion
import survey4.Dependency
import survey4.HeaderQuestion
import survey4.MultipleChoiceQuestion
import survey4.Option
import survey4.RatingQuestion
import survey4.ReviewReplyQuestion
import survey4.Survey
import survey4.TwoChoiceQuestion

/**
 * Holds no fields, so one instance can be shared, and each mapFrom result depends only on its
 * argument.
 */
class DomainToSurveyResultMapper : Mapper<Survey, SurveyResult> {

    /**
     * The questions list is mapped one to one, so the count and order are kept, and an empty
     * question list gives an empty result list.
     */
    override fun mapFrom(from: Survey) = SurveyResult(
        surveyTemplateId = from.surveyTemplateId,
        surveyVersion = from.surveyVersion,
        questions = from.questions.map {
            // Both dependency lists exist on every question type, so they are converted once
            // before the type switch and reused by every branch.
            val dependencies = it.visibilityDependencies.map(::toDependencyResult)
            // Required dependencies use the same converter as visibility dependencies; only the
            // target field differs.
            val requiredDependencies = it.questionRequiredDependencies.map(::toDependencyResult)
            // The value of this `when` is the lambda's result, so Kotlin requires it to be
            // exhaustive, and a new question subtype fails to compile here until a branch is
            // added. The domain flags named isVisible, isRequired, isHeader, isHorizontal and
            // isMainSurveyComment map to legacy fields without the "is" prefix. HeaderQuestion
            // carries no answer or options. ReviewReplyQuestion carries no title or subtitle, only
            // the user comment and the restaurant reply.
            when (it) {
                is TwoChoiceQuestion -> SurveyQuestionBinaryResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    firstOption = toOptionResult(it.firstOption),
                    secondOption = toOptionResult(it.secondOption),
                    answer = it.answer.map(::toOptionResult),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired
                )

                is HeaderQuestion -> SurveyQuestionInformativeTextResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired,
                    header = it.isHeader
                )

                is ChoiceQuestion -> SurveyQuestionRatingResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionResult),
                    options = it.options.map(::toOptionResult),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired,
                    horizontal = it.isHorizontal
                )

                is MultipleChoiceQuestion -> SurveyQuestionMultipleSelectResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionResult),
                    options = it.options.map(::toOptionResult),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired,
                    allowMultipleSelection = it.allowMultipleSelection
                )

                is CommentQuestion -> SurveyQuestionInputTextResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    maxSize = it.maxSize,
                    answer = it.answer.map(::toOptionResult),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired,
                    mainSurveyComment = it.isMainSurveyComment
                )

                is ReviewReplyQuestion -> SurveyQuestionCommentsResult(
                    id = it.id,
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired,
                    userComment = it.userComment,
                    restaurantReply = it.restaurantReply
                )

                is RatingQuestion -> SurveyQuestionNpsEvaluationResult(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    answer = it.answer.map(::toOptionResult),
                    options = it.options.map(::toOptionResult),
                    visibilityDependencies = dependencies,
                    questionRequiredDependencies = requiredDependencies,
                    visible = it.isVisible,
                    required = it.isRequired
                )
            }
        }
    )

    /**
     * Copies the dependent question id and its list of possible value ids unchanged, with no
     * filtering or validation.
     */
    private fun toDependencyResult(from: Dependency) = SurveyQuestionDependencyResult(
        dependentId = from.dependentId,
        possibleValuesIds = from.possibleValuesIds
    )

    /**
     * One converter serves every option slot: answers, option lists and both fixed options of a
     * two-choice question. A field added to Option therefore needs mapping only here.
     */
    private fun toOptionResult(from: Option) = SurveyQuestionOptionResult(
        id = from.id,
        title = from.title,
        value = from.value
    )

}
