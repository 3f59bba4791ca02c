/*
 * Reduces a balance response to its bare balance value as a Long.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.balance.EvveDexBalanceResponse

class BalanceMapper: Mapper<EvveDexBalanceResponse, Long> {
    override fun mapFrom(from: EvveDexBalanceResponse): Long {
        return from.balance
    }
}
