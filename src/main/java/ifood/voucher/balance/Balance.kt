package ifood.voucher.balance

import java.math.BigDecimal

/**
 * The voucher balance the balance screen shows, posted once balance and transactions have loaded.
 */
data class Balance(val amount: BigDecimal)
