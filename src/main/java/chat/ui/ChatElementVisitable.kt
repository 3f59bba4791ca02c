/*
 * Lets an element return its view type by calling the given factory.
 */
package chat.ui

interface ChatElementVisitable {
    fun accept(typeFactory: ChatElementTypeFactory): Int
}
