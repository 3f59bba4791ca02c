/*
 * Callback that receives a string result tagged with the key of its request.
 */
package app.callback5

interface ResultListener {
    fun onResult(requestKey: String, result: String)
}
