/*
 * Pairs an optional order document with whether the bag requires one.
 */
package br.com.miretec.checkout.viewmodel

import br.com.miretec.order.data.DocumentForOrder

data class DocumentForBag(
    val documentForOrder: DocumentForOrder?,
    val isRequired: Boolean
)
