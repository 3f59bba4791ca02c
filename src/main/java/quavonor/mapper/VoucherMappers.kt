/*
 * Declares an empty public class with no members in this package.
 */
package quavonor.mapper

class VoucherMappers
