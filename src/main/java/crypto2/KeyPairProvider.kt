/*
 * Abstraction for producing a new KeyPair, implemented here by RsaKeyPairGenerator.
 */
package crypto2

interface KeyPairProvider
{
    fun createKeyPair(): KeyPair
}
