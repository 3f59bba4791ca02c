/*
 * Pairs each identity constant with its string code; one is defined.
 */
package identity.codes

enum class IamCode(val code: String) {
    IAM_2020("IAM-2020")
}
