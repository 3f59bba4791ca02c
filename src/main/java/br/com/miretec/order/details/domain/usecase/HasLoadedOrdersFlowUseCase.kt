/*
 * Contract for observing, as a Boolean Flow, whether orders have loaded.
 */
package br.com.miretec.order.details.domain.usecase

import kotlinx.coroutines.flow.Flow

interface HasLoadedOrdersFlowUseCase {
    suspend operator fun invoke(): Flow<Boolean>
}
