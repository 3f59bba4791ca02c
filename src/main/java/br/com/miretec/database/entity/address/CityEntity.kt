/*
 * Holds a city name with its state code; toString returns the name passed through normalize.
 */
package br.com.miretec.database.entity.address

import java.io.Serializable
import text.normalize

data class CityEntity(var name: String, var stateCode: String) : Serializable {

    override fun toString(): String = name.normalize()
}
