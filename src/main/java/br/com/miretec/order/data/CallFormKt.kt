/*
 * Converts the order form between web-service response objects and the data classes, going from
 * form to questions to answers to options and types. Each direction builds fresh objects field by
 * field. Only the outbound direction writes a selected option, so a selection set on an Answer
 * reaches the response.
 */
@file:JvmName("CallFormKt")

package br.com.miretec.order.data

import br.com.miretec.webservice.response.order.AnswerResponse
import br.com.miretec.webservice.response.order.CallFormResponse
import br.com.miretec.webservice.response.order.OptionResponse
import br.com.miretec.webservice.response.order.QuestionResponse
import br.com.miretec.webservice.response.order.TypeResponse

fun CallFormResponse.toCallForm(): CallForm {
    return CallForm(id, questions.map { it.toQuestion() })
}

fun QuestionResponse.toQuestion(): Question {
    return Question(id, title, required, answer.toAnswer())
}

/**
 * Leaves selectedOption at its null default, so nothing selected is read back from the response.
 */
fun AnswerResponse.toAnswer(): Answer =
    Answer(
        options.map { Option(it.id, it.title, it.description) },
        Type(type.min, type.max, type.name)
    )

fun CallForm.toCallFormResponse(): CallFormResponse {
    return CallFormResponse(id, questions.map { it.toQuestionResponse() })
}

fun Question.toQuestionResponse(): QuestionResponse {
    return QuestionResponse(id, title, required, answer.toAnswerResponse())
}

/**
 * A null selectedOption stays null; otherwise it is copied the same way as the options.
 */
fun Answer.toAnswerResponse(): AnswerResponse =
    AnswerResponse(
        options.map { OptionResponse(it.id, it.title, it.description) },
        TypeResponse(type.min, type.max, type.name),
        selectedOption?.let { OptionResponse(it.id, it.title, it.description) }
    )
