/*
 * Exposes the device's latitude and longitude as two device properties that share one cached
 * Location held by the enclosing instance. The first read tries four sources in order: the fused
 * provider from Google Play services, then three LocationManager-based sources. It keeps the first
 * non-null fix. Later reads from either property reuse that fix, so both values describe the same
 * location. If every source yields null, reading fails with an unsupported-platform error and the
 * next read tries again.
 */
package device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import atd.core.DeviceInfoProvider;
import atd.core.DeviceProperty;
import atd.core.InfoException;
import atd.core.InfoException.ErrorCode;

import atd.strings.StringTable;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LocationInfo {
    /**
     * Cached fix shared by both properties. Once a source returns non-null it is never reassigned,
     * so this instance reports the same location for its lifetime.
     */
    private Location lastLocation;

    /**
     * One way to obtain a last known location. The implementations here return null instead of
     * throwing when none is available.
     */
    private interface LocationSource {
        Location getLocation(Context context);
    }

    static final class FusedLocationSource implements LocationSource {
        @Override
        @SuppressLint({"MissingPermission"})
        public Location getLocation(Context context) {
            try {
                // Waits at most 500 ms for the fused client's last location. A missing library
                // class, an interruption, a failed task or a timeout all end in null, so
                // getLocation moves on to the next source.
                return Tasks.await(LocationServices.getFusedLocationProviderClient(context).getLastLocation(), 500, TimeUnit.MILLISECONDS);
            } catch (NoClassDefFoundError e) {
                // location services library not available
            } catch (InterruptedException e) {
                StringTable.decode(-32867845145135L);
            } catch (ExecutionException e) {
                StringTable.decode(-33061118673455L);
            } catch (TimeoutException e) {
                StringTable.decode(-33361766384175L);
            }
            return null;
        }
    }

    static final class GpsLocationSource implements LocationSource {
        @Override
        @SuppressLint({"MissingPermission"})
        public Location getLocation(Context context) {
            // Looks up the location service by a decoded name and asks it for the last fix of a
            // decoded provider. A missing manager yields null.
            LocationManager locationManager = (LocationManager) context.getSystemService(StringTable.decode(-33529270108719L));
            return locationManager != null ? locationManager.getLastKnownLocation(StringTable.decode(-33567924814383L)) : null;
        }
    }

    static final class NetworkLocationSource implements LocationSource {
        @Override
        @SuppressLint({"MissingPermission"})
        public Location getLocation(Context context) {
            // Same lookup as the previous source, with its own decoded provider name.
            LocationManager locationManager = (LocationManager) context.getSystemService(StringTable.decode(-33628054356527L));
            return locationManager != null ? locationManager.getLastKnownLocation(StringTable.decode(-33666709062191L)) : null;
        }
    }

    static final class PassiveLocationSource implements LocationSource {
        @Override
        @SuppressLint({"MissingPermission"})
        public Location getLocation(Context context) {
            // Same lookup again with a third decoded provider name. It is the last source tried.
            LocationManager locationManager = (LocationManager) context.getSystemService(StringTable.decode(-33701068800559L));
            return locationManager != null ? locationManager.getLastKnownLocation(StringTable.decode(-33739723506223L)) : null;
        }
    }

    /**
     * Common base for both properties, declaring one decoded permission name. It is an inner class
     * so its subclasses can reach the enclosing instance's cache.
     */
    private abstract class LocationInfoBase extends DeviceProperty {
        private LocationInfoBase() {
        }

        @Override
        protected List<String> getPermissions() {
            return Collections.singletonList(StringTable.decode(-32687456518703L));
        }
    }

    private final class LatitudeInfo extends LocationInfoBase {
        LatitudeInfo() {
            super();
        }

        @Override
        protected Double readValue(Context context) throws InfoException {
            // Reads through the outer instance's cache. When no source has a fix, the
            // InfoException from getLocation propagates to the caller.
            return LocationInfo.this.getLocation(context).getLatitude();
        }

        @Override
        public String getName() {
            return StringTable.decode(-33585104683567L);
        }
    }

    private final class LongitudeInfo extends LocationInfoBase {
        LongitudeInfo() {
            super();
        }

        @Override
        public Double readValue(Context context) throws InfoException {
            // Uses the same cached fix as latitude, so both values come from one location.
            return LocationInfo.this.getLocation(context).getLongitude();
        }

        @Override
        public String getName() {
            return StringTable.decode(-33606579520047L);
        }
    }

    public Collection<? extends DeviceInfoProvider> getProviders() {
        // Both providers are bound to this instance and so share its cache. A new LocationInfo
        // starts with an empty cache.
        return Arrays.asList(new LocationInfoBase[]{new LatitudeInfo(), new LongitudeInfo()});
    }

    /**
     * Synchronized so that concurrent reads of latitude and longitude query the sources only once
     * and see the same fix. Sources are tried in list order and the first non-null result ends the
     * search. A source that returns null writes null into the cache, leaving it empty.
     */
    synchronized Location getLocation(Context context) throws InfoException {
        if (this.lastLocation != null) {
            return this.lastLocation;
        }
        for (LocationSource source : getSources()) {
            this.lastLocation = source.getLocation(context);
            if (this.lastLocation != null) {
                return this.lastLocation;
            }
        }
        // Reached only when all four sources returned null. Nothing is cached, so the next call
        // retries every source.
        throw new InfoException(ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    private List<LocationSource> getSources() {
        // The order sets the preference, with the fused source first. A fresh list and fresh
        // source objects are built on each call.
        return Arrays.asList(new LocationSource[]{new FusedLocationSource(), new GpsLocationSource(), new NetworkLocationSource(), new PassiveLocationSource()});
    }
}
