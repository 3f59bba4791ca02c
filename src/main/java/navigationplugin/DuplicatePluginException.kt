package navigationplugin

/** Thrown (in internal builds) when two navigation route plugins register the same pattern. */
class DuplicatePluginException(message: String) : IllegalStateException(message)
