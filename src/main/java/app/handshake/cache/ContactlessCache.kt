/*
 * Namespaced cache of Boolean values under the HANDSHAKE_CONTACTLESS_KEY namespace.
 */
package app.handshake.cache

import br.com.miretec.caching.core.NamespacedCache

class ContactlessCache : NamespacedCache<Boolean>("HANDSHAKE_CONTACTLESS_KEY")
