package com.drabeza.faster.sdk.analytics.model.requests

import java.util.UUID

/**
 * Wrapper for event requests
 *
 * @property deviceId the device id to be used
 * @property sessionId the session id to be used
 * @property event the event tracking model to be handled
 */
class EventTrackingWrapper(val deviceId: UUID, val sessionId: UUID, val event: EventTracking)
