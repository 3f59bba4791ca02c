/*
 * Enumerates three share networks, each carrying a fixed text label in value.
 */
package br.com.miretec.core.events

enum class MGMCodeSharedNetwork(val value: String) {
    FB_MESSENGER("FB Messenger"),
    WHATSAPP("WhatsApp"),
    OTHER("Other");
}
