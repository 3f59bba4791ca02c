/*
 * Holds the shared placeholder text sent when an attribute has no value.
 */
package br.com.miretec.core.events

class AttributeValue {
    companion object {
        const val NONE: String = "None"
    }
}
