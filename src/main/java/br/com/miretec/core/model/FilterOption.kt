/*
 * Contract for a selectable option that exposes a code and a name.
 */
package br.com.miretec.core.model

interface FilterOption {
    val code: String
    val name: String
}
