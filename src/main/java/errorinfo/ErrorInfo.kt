package errorinfo

/**
 * Implementers supply both a readable description and a domain string.
 */
interface ErrorInfo {
    val errorDescription: String
    // domain information | ex.: (result has/is SomeErrorDomain)
    val errorDomain: String
}
