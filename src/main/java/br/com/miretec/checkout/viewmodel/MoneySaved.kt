package br.com.miretec.checkout.viewmodel

/**
 * Represents information about money saved on a bag.
 *
 * @param hasSavedSomething {code true} if there is any saved money, {@code false} otherwise.
 * @param total total of saved money
 */
data class MoneySaved(
    val hasSavedSomething: Boolean,
    val total: String
)
