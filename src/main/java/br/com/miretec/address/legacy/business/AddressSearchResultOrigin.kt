/*
 * Tells whether an address result came from a zip-code search or a street search.
 */
package br.com.miretec.address.legacy.business

enum class AddressSearchResultOrigin {
    ZIP_CODE,
    STREET
}
