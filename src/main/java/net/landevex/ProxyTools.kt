package net.landevex

/**
 * Matching is case-sensitive and uses substrings of the certificate issuer name.
 */
val proxyToolNames = arrayOf(
    "PortSwigger",
    "Charles",
    "mitmproxy",
    "Proxyman",
    "Fiddler",
    "LittleProxy",
    "HttpCanary"
)
