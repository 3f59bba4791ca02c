/*
 * Interprets a Result2 of an order detail in which a FallbackOrder failure still carries a usable
 * cached order, so callers can treat that failure like a success. Each on* function runs its block
 * only for its matching case and returns the same receiver, so the functions can be chained, for
 * example onSuccessOrFallback {...}.onOtherErrors {...}. isSuccessOrFallback and
 * handleResultAcceptingFallback give the same split, as a flag and as a nullable value.
 */
package br.com.miretec.order.details.data.extensions

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2
import result.Result

/**
 * Returns the fetched order on success, the cached order carried by FallbackOrder, and null for
 * every other failure.
 */
fun Result2<OrderDetail, out OrderRepository.Error>.handleResultAcceptingFallback(): OrderDetail? {
    return when {
        this is Result2.Success -> this.value
        this is Result2.Failure && this.value is OrderRepository.Error.FallbackOrder -> (this.value as OrderRepository.Error.FallbackOrder).orderDetail
        else -> null
    }
}

/**
 * The block gets the cached order and the HTTP code that caused the fallback; success and other
 * errors skip it.
 */
fun Result2<OrderDetail, out OrderRepository.Error>.onFallback(block: (om: OrderDetail, code: Int) -> Unit): Result2<OrderDetail, OrderRepository.Error> {
    if (this is Result2.Failure && this.value is OrderRepository.Error.FallbackOrder) {
        val entryOrder = this.value as OrderRepository.Error.FallbackOrder
        block(entryOrder.orderDetail, entryOrder.httpCode)
    }
    return this
}

/**
 * Complement of onFallback: only failures that carry no cached order reach the block.
 */
fun Result2<OrderDetail, out OrderRepository.Error>.onOtherErrors(block: (error: OrderRepository.Error) -> Unit): Result2<OrderDetail, OrderRepository.Error> {
    if (this is Result2.Failure && this.value !is OrderRepository.Error.FallbackOrder) {
        block(this.value)
    }
    return this
}

fun Result2<OrderDetail, out OrderRepository.Error>.onSuccessOrFallback(block: (om: OrderDetail) -> Unit): Result2<OrderDetail, OrderRepository.Error> {
    if (this is Result2.Failure && this.value is OrderRepository.Error.FallbackOrder) {
        val entryOrder = this.value as OrderRepository.Error.FallbackOrder
        block(entryOrder.orderDetail)
    }
    if (this is Result2.Success) {
        block(this.value)
    }
    return this
}

fun Result2<OrderDetail, out OrderRepository.Error>.isSuccessOrFallback(): Boolean {
    return this is Result2.Success || (this as? Result2.Failure)?.value is OrderRepository.Error.FallbackOrder
}

/**
 * The same outcome as the Result2 type that the order use cases return.
 */
fun <V, E> Result<V, E>.toResult2(): Result2<V, E> = when (this) {
    is Result.Success -> Result2.Success(value)
    is Result.Failure -> Result2.Failure(value)
}
