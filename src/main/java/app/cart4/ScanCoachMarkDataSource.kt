/*
 * Records and reports whether the scan coach mark has been shown.
 */
package app.cart4

interface ScanCoachMarkDataSource {

    suspend fun setCoachMarkAlreadySeen()
    suspend fun isCoachMarkAlreadySeen(): Boolean
}
