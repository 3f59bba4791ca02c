/*
 * Keyed cache of filter tab lists, one entry per address and screen.
 */
package app.filter4

import br.com.miretec.caching.core.KeyedCache
import app.filter.FilterTab

class FilterTabOptionsCache : KeyedCache<FilterTabOptionsCacheKey, List<FilterTab>>()
