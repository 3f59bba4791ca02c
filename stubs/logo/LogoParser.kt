// Stand-in for logo.LogoParser (named by net.landevex.LogoInterceptor, held nowhere in the tree): the secret hidden in the logo's pixels stays hidden, so decodeSecret always fails and LogoInterceptor sends the image request unsigned, as it does when the logo can't be read.
package logo

object LogoParser {
    fun decodeSecret(pixels: List<Int>): String =
        throw UnsupportedOperationException("Logo secret decoding is not available (${pixels.size} pixels)")
}
