/*
 * Pairs the injected document holder with whether the order's restaurant requires a document;
 * yields null when order or restaurant is absent.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.data.DocumentForOrder

class DocumentForBagMapper(
        private val documentForOrder: DocumentForOrder
) : Function<OrderModel, DocumentForBag?> {

    override fun apply(m: OrderModel?): DocumentForBag? =
            m?.restaurantEntity?.let { DocumentForBag(documentForOrder, it.isDocumentRequired()) }
}
