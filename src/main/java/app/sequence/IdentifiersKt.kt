/*
 * Chooses parameter names, falling back to a positional name when the given one is unusable.
 */
package app.sequence

import javax.lang.model.SourceVersion

/**
 * Null, keyword or malformed names fall back, as judged by SourceVersion.isName; for example
 * "class" at index 2 becomes "p2".
 */
internal fun nameOrDefault(name: String?, argIndex: Int): String {
    return if (name != null && name.isValidName()) {
        name
    } else {
        "p$argIndex"
    }
}

internal fun String.isValidName(): Boolean =
    SourceVersion.isName(this)
