package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Collects visible GSM, LTE and WCDMA cells and the current network connection state, and
 * dispatches them as events while the component is active.
 */
public class CellInfoTracker extends LifecycleController {

	private static final String TAG = AlvotiaLogger.tagFor(CellInfoTracker.class);

	/**
	 * Holds either a scan event or an error. buildResult never fills both, and one of the two is
	 * always non-null.
	 */
	public static class CollectionResult {
		private final MobileNetworkScanEvent result;
		private final ServiceError error;

		public CollectionResult(MobileNetworkScanEvent result, ServiceError error) {
			this.result = result;
			this.error = error;
		}

		public ServiceError getError() {
			return error;
		}

		public MobileNetworkScanEvent getResult() {
			return result;
		}
	}

	private final NetworkState simInfoProvider;
	private final EventSource listenerRegistry;
	private final LocationManagerHelper permissionChecker;
	private final TimeTracker configProvider;
	private final ConnectivityChecker connectivityChecker;
	public BooleanListener refreshListener;
	public ServiceLocationListener<MobileNetworkScanRequest> cellEvents;
	public NetworkConnectionEvent currentState;

	public static class Builder {
		private final Context context;
		private final JobScheduler2 scheduler;
		private NetworkState simInfoProvider;
		private EventSource listenerRegistry;
		private LocationManagerHelper permissionChecker;
		private TimeTracker configProvider;
		private ConnectivityChecker connectivityChecker;

		public Builder(Context context, JobScheduler2 scheduler) {
			this.context = context;
			this.scheduler = scheduler;
		}

		public Builder setConfigProvider(TimeTracker configProvider) {
			this.configProvider = configProvider;
			return this;
		}

		public Builder setSimInfoProvider(NetworkState simInfoProvider) {
			this.simInfoProvider = simInfoProvider;
			return this;
		}

		public Builder setPermissionChecker(LocationManagerHelper permissionChecker) {
			this.permissionChecker = permissionChecker;
			return this;
		}

		public Builder setListenerRegistry(EventSource listenerRegistry) {
			this.listenerRegistry = listenerRegistry;
			return this;
		}

		public Builder setConnectivityChecker(ConnectivityChecker connectivityChecker) {
			this.connectivityChecker = connectivityChecker;
			return this;
		}

		public CellInfoTracker build() {
			return new CellInfoTracker(this);
		}
	}

	public CellInfoTracker(Builder builder) {
		super(builder.scheduler);
		AppContextHolder.init(builder.context);
		this.simInfoProvider = builder.simInfoProvider;
		this.listenerRegistry = builder.listenerRegistry;
		this.permissionChecker = builder.permissionChecker;
		this.connectivityChecker = builder.connectivityChecker;
		this.configProvider = builder.configProvider;
		this.refreshListener = new BooleanListener() {
			@Override
			public void onValueChanged(boolean available) {
				CellInfoTracker.this.scheduleRefresh(available);
			}
		};

		// Each incoming scan request gets a reply sent only to that request's own listener, not
		// broadcast.
		this.cellEvents = new ServiceLocationListener<>(
			new AbstractEventSink<MobileNetworkScanRequest>(this) {
				@Override
				public void handleEvent(MobileNetworkScanRequest event) {
					CellInfoTracker.this.notifySubscribers(event.getListenerAttributes());
				}
			}
		);
	}

	@SuppressLint("ObsoleteSdkInt")
	private boolean isCollectionAllowed() {
		return isPermitted() && this.permissionChecker.isGpsEnabled();
	}

	@Override
	public void init() {
		super.init();
		taskScheduler.addListener(MobileNetworkScanRequest.class, cellEvents);
	}

	@Override
	public void onReady() {
		// The refresh listener is registered on this component's handler, so state refreshes run
		// on its thread.
		this.listenerRegistry.addListener(refreshListener, taskScheduler.getHandlerFor(getComponentName()).getHandler());
		// An initial cell scan is dispatched first, then the current connection state is
		// published.
		dispatchCells(buildResult().getResult());
		setState(createState(listenerRegistry.getSource()));
	}

	@Override
	public void onStop() {
		dispatchCells(buildResult().getResult());
		this.listenerRegistry.removeListener(refreshListener);
		taskScheduler.removeListener(MobileNetworkScanRequest.class, cellEvents);
		// Clearing the last state makes the next setState dispatch even if the network looks
		// unchanged.
		this.currentState = null;
		start();
	}

	private void notifySubscribers(ServiceLocationListener<MobileNetworkScanEvent> listener) {
		CollectionResult result = buildResult();
		if (result.getResult() != null) {
			dispatch(result.getResult(), Collections.singletonList(listener));
		} else {
			dispatch(result.getError(), Collections.singletonList(listener));
		}
	}

	private boolean isPermitted() {
		return this.connectivityChecker.isConnectivityAvailable();
	}

	/**
	 * Returns null when the telephony service is missing, the API level is below 21, or the system
	 * gives no cell list. Returns an empty set when cells exist but none are a supported, valid
	 * type.
	 */
	@SuppressLint("MissingPermission")
	public Collection<MobileNetworkInfo> collectCells() {
		Context appContext = AppContextHolder.getAppContext();
		TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null && Validations.isApi21OrLater()) {
			List<CellInfo> cells = telephonyManager.getAllCellInfo();
			if (cells != null) {
				// A set, so duplicate cells reported by the system collapse to one entry, as
				// defined by MobileNetworkInfo equality.
				final HashSet<MobileNetworkInfo> results = new HashSet<>();
				MobileNetworkInfo info;
				for (CellInfo cell : cells) {
					info = null;
					if (cell instanceof CellInfoGsm) {
						info = new MobileNetworkInfo((CellInfoGsm) cell);
					} else if (cell instanceof CellInfoLte) {
						info = new MobileNetworkInfo((CellInfoLte) cell);
					} else if (cell instanceof CellInfoWcdma) {
						info = new MobileNetworkInfo((CellInfoWcdma) cell);
					}

					if (info != null) {
						if (info.isValid()) {
							results.add(info);
						}
					}
				}
				return results;
			}
		}
		return null;
	}

	/**
	 * Distinguishes two failures. A null cell list gives a system-service error, while a
	 * disallowed collection gives service-unavailable.
	 */
	private CollectionResult buildResult() {
		if (isCollectionAllowed()) {
			Collection<MobileNetworkInfo> infos = collectCells();
			if (infos != null) {
				return new CollectionResult(new MobileNetworkScanEvent(infos, configProvider.getStartTime()), null);
			} else {
				return new CollectionResult(null, ServiceError.forSystemService(12));
			}
		} else {
			return new CollectionResult(null, ServiceError.forServiceUnavailable(12));
		}
	}

	public NetworkConnectionEvent createState(NetworkData networkData) {
		NetworkConnectionEvent eventDataCapture;
		if (networkData == null) {
			// no network data yields an empty state
			return new NetworkConnectionEvent();
		}
		// Type 2 carries Wi-Fi details and type 3 carries mobile subtype and SIM identifiers. Any
		// other type keeps only its type and state.
		if (networkData.getConnectionType() == 2) {
			String bssid = null;
			// Bssid stays null and link speed stays 0 when no Wi-Fi connection info is available.
			int linkSpeed = 0;
			WifiNetwork wifiNetwork = simInfoProvider.getConnectionInfo();
			if (wifiNetwork != null) {
				bssid = wifiNetwork.getBssid();
				linkSpeed = wifiNetwork.getLinkSpeed();
			}
			eventDataCapture = NetworkConnectionEvent
				.createWifi(networkData.getConnectionState(), bssid, linkSpeed);
		} else if (networkData.getConnectionType() == 3) {
			String subtype = networkData.getSubtypeName();
			Context appContext = AppContextHolder.getAppContext();
			final TelephonyManager telephonyManager
				= (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
			List<String> simIds = IdUtils.getSimIdentifiers(telephonyManager);
			eventDataCapture = NetworkConnectionEvent
				.createMobile(networkData.getConnectionState(), subtype, simIds);
		} else {
			eventDataCapture = NetworkConnectionEvent
				.createWithStates(networkData.getConnectionType(), networkData.getConnectionState());
		}
		return eventDataCapture;
	}

	private void setState(NetworkConnectionEvent state) {
		if (state != null) {
			// Only a change, ignoring timestamps, is stamped and dispatched, so repeated identical
			// states produce no events.
			if (!state.equalsIgnoringTimestamp(currentState)) {
				state.setTimestamp(configProvider.getStartTime());
				this.currentState = state;
				dispatch(state);
			}
		}
	}

	private void scheduleRefresh(final boolean updateState) {
		postIfActive(new Runnable() {
			@Override
			public void run() {
				NetworkConnectionEvent state;
				// False means no fresh network data is used, and the state is derived from the
				// last known type instead.
				if (!updateState) {
					state = computeState();
				} else {
					NetworkData networkData = listenerRegistry.getSource();
					if (networkData != null) {
						state = createState(networkData);
					} else {
						// No network data skips the update entirely and leaves the current state
						// unchanged.
						state = null;
					}
				}
				if (state != null) {
					setState(state);
				}
			}
		});
	}

	// Keeps the last known connection type (1 when none) and derives its state from it
	private NetworkConnectionEvent computeState() {
		final int connectionType;
		final int connectionState;
		if (currentState != null) {
			connectionType = currentState.getConnectionType();
		} else {
			connectionType = 1;
		}
		// For example, a last type of 2 gives state 7, and no prior state gives type 1 with state
		// 5.
		if (connectionType != 1) {
			connectionState = 7;
		} else {
			connectionState = 5;
		}
		return NetworkConnectionEvent
			.createWithStates(connectionType, connectionState);
	}

	@Override
	public void onPause() {
		this.listenerRegistry.addListener(refreshListener);
	}

	private void dispatchCells(MobileNetworkScanEvent event) {
		if (event != null) {
			dispatch(event);
		}
	}
}
