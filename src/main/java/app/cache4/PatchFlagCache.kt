/*
 * Keyed cache holding one boolean flag per patch id.
 */
package app.cache4

import br.com.miretec.caching.core.KeyedCache

class PatchFlagCache: KeyedCache<String, Boolean>()
