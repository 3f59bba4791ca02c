/*
 * Exception carrying a readable reason, raised by the mapper when remote survey data is malformed.
 */
package br.com.miretec.evaluating.legacy.data.mapper

class SurveyException(
    val reason: String
) : IllegalStateException()
