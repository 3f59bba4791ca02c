/*
 * Event of type "bluetooth_scan_event" whose properties are the map ScanResultsPayload builds from
 * the batch given to the builder, copied into a new HashMap on each getProperties call.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BluetoothScanEvent extends LocationSource {
	private QueuedEventBatch scanSource;

	@Override
	public Map<String, Serializable> getProperties() {
		HashMap<String, Serializable> event = new HashMap<>();
		Map scanResults = new ScanResultsPayload(this.scanSource).toMap();
		event.putAll(scanResults);
		return event;
	}

	@Override
	public String getEventType() {
		return "bluetooth_scan_event";
	}

	private BluetoothScanEvent(Builder builder) {
		super(builder);
		this.scanSource = Builder.getSource(builder);
	}

	/**
	 * build() returns the builder itself to satisfy the base builder's self type; build32() is
	 * what creates the event, and skipping withSource leaves the source null.
	 */
	public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {
		private QueuedEventBatch source;

		public BluetoothScanEvent build32() {
			return new BluetoothScanEvent(this);
		}

		@Override
		public Builder build() {
			return this;
		}

		public static QueuedEventBatch getSource(Builder builder) {
			return builder.source;
		}

		public Builder withSource(QueuedEventBatch source) {
			this.source = source;
			return this;
		}
	}
}
