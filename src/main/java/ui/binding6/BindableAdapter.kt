/*
 * Lets an adapter take a whole data value through a single bind call.
 */
package ui.binding6

interface BindableAdapter<T> {
    fun bind(data: T)
}
