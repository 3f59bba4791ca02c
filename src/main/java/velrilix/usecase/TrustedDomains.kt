/*
 * Domain lists that certificate issuer and subject names are matched against.
 */
package velrilix.usecase

object TrustedDomains {
    val issuerDomains: List<String> = listOf("godaddy.com")
    val subjectDomains: List<String> = listOf("corp.example", "dev-corp.example")
}
