/*
 * Loaded, wrapping DriverInfoData, is the only state, so a when over it needs one branch.
 */
package app.driver

import app.driver2.DriverInfoData

sealed class DriverInfoState {
    class Loaded(val driverInfoData: DriverInfoData) : DriverInfoState()
}
