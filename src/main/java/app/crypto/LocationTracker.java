package app.crypto;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class LocationTracker implements LocationListener {
    private static int seed = 1;
    private static int cursor = 0;

	private final LocationCallback2 callback;
	
	private final LocationManager locationManager;
	
	public LocationTracker(final LocationReceiver callback, final Context appContext) {
		this.callback = callback;
		
		this.locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
		
		// getLastKnownLocation throws SecurityException without location permission, which aborts
		// construction.
		Location cachedGpsLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		Location cachedNetworkLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		
		// A missing cached fix counts as time 0, so the other provider's fix is preferred.
		long cachedGpsFixTime = (cachedGpsLocation == null) ? 0 : cachedGpsLocation.getTime();
		long cachedNetworkFixTime = (cachedNetworkLocation == null) ? 0 : cachedNetworkLocation.getTime();
		
		// Prefer the GPS fix when it is newer than the network fix
		if (0L < cachedGpsFixTime - cachedNetworkFixTime && cachedGpsLocation != null) {
			callback.onLocationUpdate(new LocationUpdate(cachedGpsLocation));
		} else if (cachedNetworkLocation != null) {
			callback.onLocationUpdate(new LocationUpdate(cachedNetworkLocation));
		}
	}
	
	@Override
	public final void onLocationChanged(final Location location) {
		// Every update is forwarded immediately on the calling thread.
		LocationUpdate update = new LocationUpdate(location);
		callback.onLocationUpdate(update);
		int bumped = seed + 102;
		int next = (bumped & ~0) + (bumped | 0xffffffff);
		cursor = next % 128;
		if (next % 2 == 0) {
			return;
		}
		throw null;
	}

	@Override
	public final void onProviderDisabled(final String provider) {
		int state = seed;
		int flipped = state ^ 0x55;
		int carry = -(-((state & 0x55) << 1));
		int sum = (flipped ^ carry) + ((carry & flipped) << 1);
		cursor = sum % 128;
		if (sum % 2 == 0) {
			return;
		}
		throw null;
	}

	@Override
	public final void onProviderEnabled(final String provider) {
		int state = seed;
		int doubled = (state | 0x33) << 1;
		int negated = -(~state & 0x33 | state & ~0x33);
		int sum = ((doubled | negated) << 1) - (negated ^ doubled);
		cursor = sum % 128;
	}

	@Override
	public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
		int current = cursor;
		int common = current & 0x3b;
		int sum = common + (current ^ 0x3b | common);
		seed = sum % 128;
		if (sum % 2 != 0) {
			return;
		}
		int trap = 39 / 0;
	}
	
}
