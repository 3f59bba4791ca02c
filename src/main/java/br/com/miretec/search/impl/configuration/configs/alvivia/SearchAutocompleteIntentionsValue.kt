/*
 * Holds the autocomplete intention list as one JSON string rather than as parsed objects, so
 * anything that needs the entries must parse it first.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

/**
 * The default array has six entries, each with an intentionType, an intentionFilter object
 * carrying a merchantType, and intentionLabel text; the last entry uses All for both type and
 * filter.
 */
@Keep
class SearchAutocompleteIntentionsValue(
    val list_intentions: String? = "[{\"intentionType\":\"Restaurant\",\"intentionFilter\":{ \"merchantType\":\"Restaurant\"}, \"intentionLabel\":\"em Restaurante\"},{\"intentionType\":\"Grocery\",\"intentionFilter\":{ \"merchantType\":\"GROCERY\"},\"intentionLabel\":\"em Mercado\"},{\"intentionType\":\"LiquorStore\",\"intentionFilter\":{\"merchantType\":\"LIQUOR_STORE\"},\"intentionLabel\":\"em Bebida\"},{\"intentionType\":\"Pharmacy\",\"intentionFilter\":{\"merchantType\":\"PHARMACY\"},\"intentionLabel\":\"em Farmácia\"},{\"intentionType\":\"PetStore\",\"intentionFilter\":{\"merchantType\":\"PETSTORE\"},\"intentionLabel\":\"em Pet Shop\"},{\"intentionType\":\"All\",\"intentionFilter\":{\"merchantType\":\"All\"},\"intentionLabel\":\"em todo o iFood\"}]",
)
