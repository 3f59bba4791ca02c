/*
 * Contract for a suspending call that saves a document string.
 */
package checkout.document

interface SetDocumentUseCase {
    suspend operator fun invoke(document: String)
}
