/*
 * Wraps a status as an envelope with httpCode 200, the status's code, a fixed Portuguese message
 * and no data.
 */
@file:JvmName("MoshiResponseKt")

package br.com.miretec.webservice.response

fun <T> MoshiResponseStatus.toSimpleResponseError(): MoshiResponse<T> =
    MoshiResponse<T>(httpCode = 200, code = code, message = "Ocorreu algum problema com sua conex\u00e3o.")
