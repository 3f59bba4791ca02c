package merchant.filter

import app.core.mapping.Mapper

/**
 * Maps a list of tags to whether the filter matches them.
 */
interface TagFilter : Mapper<List<String>, Boolean>
