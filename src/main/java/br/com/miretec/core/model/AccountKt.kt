package br.com.miretec.core.model

import br.com.miretec.webservice.response.account.AccountResponse

/**
 * Returns the text before the first whitespace; a leading space makes it empty.
 */
fun String.firstName() = this.split("\\s".toRegex()).firstOrNull()?.trim() ?: ""

/**
 * Blanks the first word and joins the rest with spaces. For example, "Ana Maria Souza" gives
 * "Maria Souza", and a single word gives "".
 */
fun String.lastName() = this
    .split("\\s".toRegex())
    .mapIndexed { index, s -> if (index <= 0) "" else s }
    .reduce { acc, s -> "$acc $s" }
    .trim()

/**
 * The account as the order response's customer. The account keeps its phones as country code and
 * number text, while the response splits them into area code and number, so no phones are sent.
 */
fun Account.toAccountResponse(): AccountResponse = AccountResponse(
    id = id,
    uuid = uuid,
    name = name,
    facebookId = facebookId,
    email = email,
    cpf = document,
    phones = null,
    tags = null
)
