/*
 * Three outcome categories, each carrying a fixed message text.
 */
package network.okhttp.metrics

enum class ResultType(val message: String) {
    SUCCESS("OkHttp call succeeded"),
    FAILURE("OkHttp call failed"),
    ERROR("OkHttp call error"),
}
