/*
 * Contract for a suspending lookup of a mode string that may be null.
 */
package zaldeza

interface ZaldeZaSupplier {
    suspend operator fun invoke(): String?
}
