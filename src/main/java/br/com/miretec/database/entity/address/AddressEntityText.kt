package br.com.miretec.database.entity.address

import br.com.miretec.core.address.data.printCity
import br.com.miretec.core.address.data.printDistrict

/**
 * "District, City"; the comma appears only when both are present.
 */
fun AddressEntity.printDistrictAndCity(): String =
    listOf(printDistrict(), printCity()).filter { it.isNotEmpty() }.joinToString(", ")
