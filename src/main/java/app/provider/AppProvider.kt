package app.provider

import com.alvotia.core.DataProvider

/**
 * Gives access to the data provider through a single delegate property.
 */
interface AppProvider {

    val delegate : DataProvider

}
