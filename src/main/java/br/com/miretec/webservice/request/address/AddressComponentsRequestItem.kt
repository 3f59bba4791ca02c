package br.com.miretec.webservice.request.address

/**
 * One address entry that pairs its list of components with its geometry; either may be null.
 */
data class AddressComponentsRequestItem(
    val address_components: List<AddressComponent>?,
    val geometry: AddressGeometry?
)
