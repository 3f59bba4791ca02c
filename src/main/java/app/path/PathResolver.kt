package app.path

interface PathResolver {

    /**
     * Maps a given path string to another string.
     */
    fun resolve(path: String): String
}
