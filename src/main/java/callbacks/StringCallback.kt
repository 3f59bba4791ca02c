/*
 * Callback that receives a single string value through onValue.
 */
package callbacks

fun interface StringCallback {
    fun onValue(value: String)
}
