package mapper

import app.payment.mapper.EntryToStringMapper
import session.CookieData

/**
 * Maps one request parameter to the cookie set on a domain: the cookie's content is the entry as
 * "key=value".
 */
class ApiClient(private val entryMapper: EntryToStringMapper = EntryToStringMapper()) {

    fun mapToCookie(domain: String, entry: Map.Entry<String, Any?>): CookieData =
        CookieData(domain, entryMapper.mapFrom(entry))
}
