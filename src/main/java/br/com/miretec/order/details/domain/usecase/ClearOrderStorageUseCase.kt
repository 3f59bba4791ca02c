/*
 * Contract for clearing stored orders; callers invoke it from a coroutine.
 */
package br.com.miretec.order.details.domain.usecase

interface ClearOrderStorageUseCase {
    suspend operator fun invoke()
}
