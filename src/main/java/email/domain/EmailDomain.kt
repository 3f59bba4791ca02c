package email.domain

import java.util.Locale

/**
 * Checks whether the part after the first "@" of this [String] matches the corporate e-mail domain.
 *
 */
internal fun String.isCorporateEmail(): Boolean {
    val domain = this.split("@").takeIf { it.size >= 2 }?.get(1)?.lowercase(Locale.getDefault())
    // A string with no "@" gives a null domain and returns false.
    return domain == "corporate.example"
}

fun emailContent(content: String): String = content
