/*
 * Builds the section list by asking each ShareViewStrategy to resolve a view for the model, in
 * ascending viewType weight order.
 */
package app.caltanor

import app.order.share.CaltaNorModel
import nortefen.strategy.ShareViewStrategy
import tracking5.TrackingSection

class CaltaNorUseCaseMapper(
    private val caltaNorUseCaseSet: Set<ShareViewStrategy>,
) : CaltaNorMapper {

    override fun map(caltaNorModel: CaltaNorModel): List<TrackingSection> {
        // sortedWith is stable, so strategies with equal weights keep the set's iteration order,
        // and strategies whose resolveView returns null are dropped.
        return caltaNorUseCaseSet.sortedWith(UseCasePriorityComparator()).mapNotNull { useCase ->
            useCase.resolveView(caltaNorModel)
        }
    }

    class UseCasePriorityComparator : Comparator<ShareViewStrategy> {
        override fun compare(o1: ShareViewStrategy, o2: ShareViewStrategy): Int =
            compareValues(o1.viewType.weight, o2.viewType.weight)
    }
}
