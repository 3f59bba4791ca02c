/*
 * Holds account details for help, with no phones and "BR" by default.
 */
package br.com.miretec.help.data

import br.com.miretec.core.model.Phone

data class HelpAccount(
    val id: Long,
    val email: String,
    val name: String,
    val cpf: String,
    val phones: List<Phone> = emptyList(),
    val country: String = "BR"
)
