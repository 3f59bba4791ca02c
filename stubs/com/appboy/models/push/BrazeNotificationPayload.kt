// Stand-in for com.appboy.models.push.BrazeNotificationPayload (Braze/Appboy SDK push payload; the SDK is not served).
package com.appboy.models.push

/** The parsed payload of a Braze push; the tree's notification factory only receives it. */
open class BrazeNotificationPayload
