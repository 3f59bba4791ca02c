package share.domain

/**
 * A shortened share link: the full link it stands for and the short link to hand out.
 */
data class ShortUrl(
    val fullLink: String,
    val shortLink: String
)
