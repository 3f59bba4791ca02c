/*
 * Contract for transforming an optional checkout parameter map, possibly into null.
 */
package app.subscription2

interface CheckoutParamsMapper {
    operator fun invoke(params: Map<String, String>?): Map<String, String>?
}
