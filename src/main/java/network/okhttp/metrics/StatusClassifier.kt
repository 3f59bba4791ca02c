/*
 * Maps a recorded status code to a result: 100–399 is success, 400–599 is failure, and anything
 * else, including the default 0, is error.
 */
package network.okhttp.metrics

internal fun classify(requestInfo: RequestInfo): ResultType {
    val code = requestInfo.statusCode
    return when (code) {
        in 100..399 -> ResultType.SUCCESS
        in 400..599 -> ResultType.FAILURE
        else -> ResultType.ERROR
    }
}
