package network

/**
 * Error details of a failed network call: the error domain (used as the error code) and a readable
 * description.
 */
class NetworkMessage(
    val errorDomain: String?,
    val errorDescription: String?
)
