/*
 * Maps between integer view-type codes and the kinds of rows in the order evaluation list. Each
 * entry carries its own int. fromType reverses that mapping, while fromSurveyQuestion picks a row
 * type from a survey question's runtime class and, for informative text and rating questions, from
 * one boolean flag on the question.
 */
package br.com.miretec.order.view

import br.com.miretec.core.model.SurveyQuestion
import br.com.miretec.core.model.SurveyQuestionBinary
import br.com.miretec.core.model.SurveyQuestionComments
import br.com.miretec.core.model.SurveyQuestionInformativeText
import br.com.miretec.core.model.SurveyQuestionInputText
import br.com.miretec.core.model.SurveyQuestionMultipleSelect
import br.com.miretec.core.model.SurveyQuestionNpsEvaluation
import br.com.miretec.core.model.SurveyQuestionRating

enum class AdapterItemType(val value: Int) {
    HEADER(value = 0),
    BINARY(value = 1),
    LINK(value = 2),
    RATING_VERTICAL(value = 3),
    RATING_HORIZONTAL(value = 4),
    MULTIPICK(value = 5),
    INPUT(value = 6),
    NPS(value = 7),
    TEXT_HEADER(value = 8),
    COMMENTS(value = 9),
    ORDER_ITEM(value = 10),
    SUBMIT_BUTTON(value = 11);

    companion object {
        /**
         * Inverse of value: for example, 3 returns RATING_VERTICAL, and any code outside 0..11,
         * such as 12 or -1, throws IllegalStateException.
         */
        @Throws(IllegalStateException::class)
        fun fromType(value: Int): AdapterItemType {
            return when (value) {
                0 -> HEADER
                1 -> BINARY
                2 -> LINK
                3 -> RATING_VERTICAL
                4 -> RATING_HORIZONTAL
                5 -> MULTIPICK
                6 -> INPUT
                7 -> NPS
                8 -> TEXT_HEADER
                9 -> COMMENTS
                10 -> ORDER_ITEM
                11 -> SUBMIT_BUTTON
                else -> throw IllegalStateException("type not defined")
            }
        }

        /**
         * HEADER, ORDER_ITEM and SUBMIT_BUTTON are never produced here. The when has no else
         * branch, so a new SurveyQuestion subclass needs its own branch.
         */
        @Throws(NoWhenBranchMatchedException::class)
        fun fromSurveyQuestion(surveyQuestion: SurveyQuestion): AdapterItemType =
            when (surveyQuestion) {
                is SurveyQuestionBinary -> BINARY
                is SurveyQuestionInformativeText -> {
                    if (surveyQuestion.header) TEXT_HEADER else LINK
                }
                is SurveyQuestionRating -> {
                    if (surveyQuestion.horizontal) RATING_HORIZONTAL else RATING_VERTICAL
                }
                is SurveyQuestionMultipleSelect -> MULTIPICK
                is SurveyQuestionInputText -> INPUT
                is SurveyQuestionNpsEvaluation -> NPS
                is SurveyQuestionComments -> COMMENTS
            }
    }
}
