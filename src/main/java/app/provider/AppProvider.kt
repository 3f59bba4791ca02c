package app.provider

import app.data.DataProvider

/**
 * Gives access to the data provider through a single delegate property.
 */
interface AppProvider {

    val delegate : DataProvider

}
