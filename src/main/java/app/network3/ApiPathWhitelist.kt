/*
 * Lists regular expressions for request paths that the network event interceptor tags as
 * SafeApiCall instead of RequestExecutor.
 */
package app.network3

/**
 * Each pattern is tested with Regex.matches against the whole encoded path, so it must cover the
 * path from its leading slash. A segment written as .* matches any text, slashes included, and the
 * trailing $ adds nothing beyond the full match.
 */
object ApiPathWhitelist {

    // Path patterns of requests reported as "SafeApiCall"
    val apiPathWhitelist = listOf(
        "/v3/customers/me/orders$",
        "/v1/employees:link$",
        "/v2/home/.*$",
        "/v1/page/.*$",
        "/v1/customers/me/wallet/benefits$",
        "/v1/customers/me/games$",
        "/v1/employees/.*/payments:validate$",
        "/v1/employees/.*/meal-policies$",
        "/v1/employees/.*/payment-configs$",
        "/v1/customers/me/metadata/namespaces/ifood-office$",
        "/v2/search/catalog-items$",
        "/v2/search/merchants$",
        "/v3/filter-options-items/IFOOD/BR$",
        "/v5/filter-options/IFOOD/BR$",
        "/v1/merchants/.*/menu$",
        "/v2/customers/me/orders/[a-fA-F0-9-]+$",
        "/v1/customers/me/orders/.*/events$",
        "/v1/customers/me/orders:check-in$",
        "/v1/customers/me/orders/.*/track-details$",
        "/v2/identity-providers/-/authentications:revoke$",
        "/v1/identity-providers/.*/authorization-codes$",
        "/v1/identity-providers/.*/access-tokens$",
        "/v1/customers/me/contact-methods$",
        "/v1/customers/me/external-identities$",
        "/v1/customers/me/external-identities/verification$",
        "/v2/identity-providers/.*/authentications$",
        "/v1/customers/GOOGLE$",
        "/v1/identity-providers/.*/challenges$",
    )
}
