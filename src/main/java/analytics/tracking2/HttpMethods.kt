package analytics.tracking2

import app.http2.HttpMethod

internal object HttpMethods {
    // The named methods below are aliases of POST or PUT.

    val postMethod = HttpMethod.POST
    val putMethod = HttpMethod.PUT

    /**
     * Each alias resolves to POST or PUT, so changing a base value changes every alias that chains
     * from it.
     */
    val sendMethod = postMethod
    val updateMethod = putMethod
    val createMethod = sendMethod
    /**
     * Chains through createMethod to sendMethod, so this is POST.
     */
    val replaceMethod = createMethod
}
