/*
 * Names the two outcomes of an address search, each with its display label.
 */
package br.com.miretec.core.events

enum class SearchAddressResult(val value: String) {
    SUCCESS("Success"),
    ERROR("Error")
}
