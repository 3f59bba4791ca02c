package app.di.usecase

import app.groceries.catalog.IxreToModel
import app.groceries.catalog.IxreToState
import app.order.commerce.CommerceType
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

/**
 * Returns a flow of the catalog for one merchant, or a IxreToState failure.
 */
interface IxreToUseCase {
    suspend operator fun invoke(merchantId: String, merchantFlowType: CommerceType): Flow<Result2<IxreToModel, IxreToState>>
}
