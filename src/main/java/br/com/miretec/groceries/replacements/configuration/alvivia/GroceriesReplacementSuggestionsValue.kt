/*
 * Supplies replacement suggestion options as a JSON array string, not a flag, despite the field
 * name.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementSuggestionsValue(
    val suggestionsEnabled: String =
        "[{\"mode\":\"STORE_CHOOSE_ANOTHER_ITEMS\",\"title\":\"Escolha " +
            "outro por mim\",\"subtitle\":\"A loja escolhe um item similar ao que está em falta e " +
            "faz a troca.\",\"isDefault\":true},{\"mode\":\"STORE_CONTACT_CUSTOMER\"," +
            "\"title\":\"Entre em contato comigo\",\"subtitle\":\"A loja entra em " +
            "contato com sugestões e quem escolhe o item para a troca é você.\"," +
            "\"isDefault\":false},{\"mode\":\"STORE_REMOVE_ITEMS\",\"title\":\"Cancele o item\"," +
            "\"subtitle\":\"O item em falta é cancelado e você recebe o pedido com os itens " +
            "disponíveis.\",\"isDefault\":false}]"
)
