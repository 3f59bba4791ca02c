/*
 * Sealed base for header operation responses, each exposing a type string.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

sealed class OperationResponse {
    abstract val type: String
}
