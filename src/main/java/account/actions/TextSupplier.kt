/*
 * Declares a callable suspending supplier of a nullable string, with the same signature as
 * TextLoader.
 */
package account.actions

interface TextSupplier {
    suspend operator fun invoke(): String?
}
