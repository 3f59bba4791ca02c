/*
 * Maps survey questions and the fixed order and submit rows to the integer view types the adapter
 * gives RecyclerView. fromQuestion picks a type from the question's class, and splits header and
 * choice questions further by isHeader and isHorizontal. fromOrdinal searches by the value field,
 * not the enum ordinal, and throws IllegalStateException for a value no entry declares.
 */
package app.injection.evaluate

import survey4.ChoiceQuestion
import survey4.CommentQuestion
import survey4.HeaderQuestion
import survey4.MultipleChoiceQuestion
import survey4.Question
import survey4.RatingQuestion
import survey4.ReviewReplyQuestion
import survey4.TwoChoiceQuestion

internal enum class ViewType(val value: Int) {
    HEADER(0),
    BINARY(1),
    LINK(2),
    RATING_VERTICAL(3),
    RATING_HORIZONTAL(4),
    MULTIPICK(5),
    INPUT(6),
    NPS(7),
    TEXT_HEADER(8),
    COMMENTS(9),
    ORDER_ITEM(10),
    SUBMIT_BUTTON(11);

    companion object {
        fun fromQuestion(surveyQuestion: Question): ViewType {
            // Cases are tried top to bottom, so the first type that matches wins.
            return when (surveyQuestion) {
                is TwoChoiceQuestion -> BINARY
                is HeaderQuestion -> if (surveyQuestion.isHeader) TEXT_HEADER else LINK
                is ChoiceQuestion -> if (surveyQuestion.isHorizontal) RATING_HORIZONTAL else RATING_VERTICAL
                is MultipleChoiceQuestion -> MULTIPICK
                is CommentQuestion -> INPUT
                is RatingQuestion -> NPS
                is ReviewReplyQuestion -> COMMENTS
            }
        }

        fun fromOrdinal(ordinal: Int): ViewType {
            return values().find { it.value == ordinal } ?: throw IllegalStateException("type not defined")
        }
    }
}
