package app.netutil

import java.time.OffsetDateTime

/**
 * Parses an RFC 3339 timestamp (such as "2019-06-14T12:00:00.123Z" or with an offset)
 * into milliseconds since the epoch.
 */
fun String.parseRfc3339(): Long =
    OffsetDateTime.parse(trim().replace(' ', 'T').uppercase()).toInstant().toEpochMilli()
