/*
 * Jackson-mapped, Serializable wallet holding one non-null number, whose toString writes it as a
 * JSON object.
 */
package br.com.miretec.payment.repository

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class ToditoWallet(
    @JsonProperty(value = "number")
    val number: String
) : Serializable {
    override fun toString() = """{"number":"$number"}"""
}
