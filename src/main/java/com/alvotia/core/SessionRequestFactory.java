/*
 * Turns Marker3 values into Event2 instances, picking a builder by the marker's runtime type. The
 * event is stamped with one DeviceSnapshot and one clock time, both read at the start of map. A
 * marker of any other type yields null.
 */
package com.alvotia.core;

public class SessionRequestFactory implements EventMapper {

  /**
   * Source of the device state attached to every event.
   */
  private final StateProvider deviceInfoSource;
  /**
   * Supplies the timestamp attached to every event.
   */
  private final TimeTracker clock;

  public SessionRequestFactory(
      StateProvider deviceInfoSource,
      TimeTracker clock) {
    this.deviceInfoSource = deviceInfoSource;
    this.clock = clock;
  }

  /**
   * Builds the event matching the type of the given marker, stamped with the current device state
   * and time.
   *
   * @param clue
   *     The marker to convert.
   *
   * @return The built event, or null when the marker type is not supported.
   */
  @Override
  public Event2 map(Marker3 clue) {
    // Both reads happen before the type checks, so they run even for markers that end up
    // unsupported.
    DeviceSnapshot deviceInfo = deviceInfoSource.getState();
    long timestamp = clock.getStartTime();
    // The first matching instanceof wins, so order only matters for a marker that implements more
    // than one listed type.
    if (clue instanceof ActivityDetectedEvent) {
      return new ActivityRecognitionDetectedEvent.Builder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setDetectedActivity((ActivityDetectedEvent) clue)
          .buildEvent()
          .buildDefault();
    } else if (clue instanceof EventSnapshot) {
      return new AuthenticationRequestEvent.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .setPayload((EventSnapshot) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof QueuedEventBatch) {
      return new BluetoothScanEvent.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .withSource((QueuedEventBatch) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof BufferNoiseDiscardedEvent) {
      return new BufferNoiseDiscardedEvent2.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .setSize((BufferNoiseDiscardedEvent) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof HeadersRequest) {
      // This branch finishes with build(true) rather than buildDefault; the DeviceStateEvent
      // branch does the same.
      return new LocalizedCustomEvent.Builder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setLocalization((HeadersRequest) clue)
          .build()
          .build(true);
    } else if (clue instanceof MobileNetworkScanEvent) {
      return new MobileNetworkInfoEvent.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .withNetworkInfo((MobileNetworkScanEvent) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof NetworkConnectionEvent) {
      return new ConnectionEventBuilder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setDetails((NetworkConnectionEvent) clue)
          .build()
          .buildDefault();
    } else if (clue instanceof RuntimePermissionsEvent) {
      return new RuntimePermissionsSignalBuilder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setPermissions((RuntimePermissionsEvent) clue)
          .build()
          .buildDefault();
    } else if (clue instanceof SensorsEvent2) {
      return new SensorsEvent.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .setMfData((SensorsEvent2) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof StandbyBucketStreamEvent) {
      return new DailyStandbyBuckets.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .setData((StandbyBucketStreamEvent) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof StringSetEvent) {
      return new UserProfileEvent.Builder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setUserProfile((StringSetEvent) clue)
          .build()
          .buildDefault();
    } else if (clue instanceof WifiScanEvent2) {
      return new WifiScanEvent.Builder()
              .setDeviceInfo(deviceInfo)
              .setTimestamp(timestamp)
              .setScanData((WifiScanEvent2) clue)
              .build()
              .buildDefault();
    } else if (clue instanceof DeviceStateEvent) {
      return new DeviceStateEvent2.Builder()
          .setDeviceInfo(deviceInfo)
          .setTimestamp(timestamp)
          .setDeviceState((DeviceStateEvent) clue)
          .build()
          .build(true);
    } else {
      // A null clue also ends here, since instanceof is false for null.
      return null;
    }
  }
}
