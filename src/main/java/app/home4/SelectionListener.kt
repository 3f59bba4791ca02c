/*
 * Callback that receives a new selection index.
 */
package app.home4

interface SelectionListener {
	fun onIndexChanged(index: Int)
}
