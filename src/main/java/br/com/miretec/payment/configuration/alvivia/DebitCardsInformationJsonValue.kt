/*
 * Holds optional JSON text. The default describes a title and three card-brand options, each with
 * asset, brand and banks fields.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * The default is a literal JSON string that is never parsed here, and the property may also be set
 * to null.
 */
@Keep
class DebitCardsInformationJsonValue(val value: String? = """{"title":"Cartões de débito aceitos","options":[{"asset":"MASTERCARD","brand":"Mastercard","banks":"Banco do Brasil, Nubank, C6 e cartão online Santander"},{"asset":"VISA","brand":"Visa","banks":"Banco do Brasil e Bradesco"},{"asset":"ELO","brand":"Elo","banks":"Banco do Brasil, Bradesco e Caixa"}]}""")
