/*
 * Contract for opening the driver info screen from given data.
 */
package driverinfo

import app.driver2.DriverInfoData

interface DriverInfoNavigator {
    fun showDriverInfo(driverInfoData: DriverInfoData)
}
