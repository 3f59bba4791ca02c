/*
 * Converts delivery method models into take-away methods, keeping id, title and subtitle; each
 * result starts unselected through the default isSelected.
 */
package app.di.orders

import app.cart.DeliveryModel
import app.cart.DeliveryModel2
import app.core.mapping.Mapper

class TakeAwayMethodsMapper : Mapper<List<DeliveryModel.DeliveryMethodModel>, TakeAwayMethodsModel> {
    override fun mapFrom(from: List<DeliveryModel.DeliveryMethodModel>) = TakeAwayMethodsModel(
        from.map { TakeAwayMethod(it.id, it.title, it.subtitle) }
    )
}
