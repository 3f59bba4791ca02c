/*
 * Sealed query errors: a free-text message, a list of rejected field ids, or a generic unknown
 * failure.
 */
package data.errors

sealed class QueryException(override val message: String?): Exception(message) {
   class MessageException(override val message: String?): QueryException(message)
   class InvalidFieldsException(val fieldIds: List<String>): QueryException("Invalid Fields")
   class UnknownErrorException: QueryException("Unknown error")
}
