package app.payment2

// Inserts the suffix right before the file extension
private fun String?.insertSuffix(suffix: String?): String? {
    if (this == null) return null
    return Regex("^(.+)(\\.[^.]+)\$").replace(this, "\$1" + suffix + "\$2")
}

fun String?.withSuffix(suffix: String?) = insertSuffix(suffix)
