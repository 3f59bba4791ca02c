/*
 * Contract for testing a list of tags against blocked tags.
 */
package voucher5

interface TagBlockChecker {
    fun hasBlockedTag(tags: List<String>): Boolean
}
