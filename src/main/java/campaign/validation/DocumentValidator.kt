/*
 * Accepts a document whose TextUtils2.digitsOnly form has 5 to 13 characters, with both ends
 * included.
 */
package campaign.validation

import text.TextUtils2

class DocumentValidator : app.validation2.DocumentValidator {
    override fun isValidDocument(document: String): Boolean {
        val noPunctuationDocument = TextUtils2.digitsOnly(document)

        return noPunctuationDocument.length in 5..13
    }
}
