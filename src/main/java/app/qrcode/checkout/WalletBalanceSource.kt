/*
 * Contract for a suspend call returning a Long balance or an AuthResult failure.
 */
package app.qrcode.checkout

import app.result.AuthResult
import app.result2.Result2

interface WalletBalanceSource {
    suspend operator fun invoke(): Result2<Long, AuthResult>
}
