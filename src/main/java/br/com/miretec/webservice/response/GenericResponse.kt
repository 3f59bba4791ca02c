/*
 * Pairs a success flag with a nullable payload of any type T.
 */
package br.com.miretec.webservice.response

data class GenericResponse<T>(

    val isSuccess: Boolean,
    val data: T?
)
