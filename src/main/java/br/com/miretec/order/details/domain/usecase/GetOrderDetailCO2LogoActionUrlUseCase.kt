/*
 * Synchronous, argument-free contract for reading the CO2 logo action URL.
 */
package br.com.miretec.order.details.domain.usecase

interface GetOrderDetailCO2LogoActionUrlUseCase {
    operator fun invoke(): String
}
