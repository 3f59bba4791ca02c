package app.path

interface PathResolver {

    /**
     * Maps a given path string to another string.
     */
    fun resolve(path: String): String

    /**
     * Url of the icon of a card brand, from the brand's code.
     */
    fun brandImageUrl(brandCode: String?): String?

    /**
     * Url of the icon of a payment method, from the method's code.
     */
    fun payMethod(code: String?): String?
}
