/*
 * Contract for a suspending call that returns the last used document as text.
 */
package checkout.document

interface LastUsedDocumentSource {
    suspend operator fun invoke(): String
}
