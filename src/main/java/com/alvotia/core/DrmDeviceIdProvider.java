/*
 * Supplies a device id through the TrackedItem interface, reading it from a Named source and
 * caching it in a preference store entry. A builder collects the context, dispatcher, source and
 * feature flags; the constructor records the context in AppContextHolder and creates a
 * subscription that copies each StringHolder value into processState. start must be called to
 * register that subscription with the dispatcher; until a value arrives, processState is null and
 * getDeviceId falls back to the stored id. A "dvc_drm_en" flag that reads false turns the whole
 * lookup off and yields null.
 */
package com.alvotia.core;

import android.content.Context;

public class DrmDeviceIdProvider
        implements TrackedItem
{
    public static final String          DRM_STORE_NAME                   = "com.alvotia.core.core.device.info.drm";
    /**
     * Passed as the default value when featureFlags is asked for "dvc_drm_en".
     */
    private static final boolean        DRM_ENABLED                      = true;
    public static final String          DEVICE_ID_KEY                    = "d_id";
    private static final String         TAG                              = AlvotiaLogger.tagFor( DrmDeviceIdProvider.class );
    private final SettingsStore         featureFlags;
    private final JobScheduler2         eventDispatcher;
    
    private final Named drmSource;
    public EventRegistration<StringHolder> deviceDataSubscriber;
    /**
     * Last value received through deviceDataSubscriber, compared with "FOREGROUND" in getDeviceId;
     * null until the first event arrives.
     */
    public String                       processState;

    private DrmDeviceIdProvider(final DrmDeviceIdProviderBuilder drmDeviceIdProviderBuilder) {
        AppContextHolder.init( DrmDeviceIdProviderBuilder.getContext(drmDeviceIdProviderBuilder) );
        this.eventDispatcher = DrmDeviceIdProviderBuilder.getEventDispatcher(drmDeviceIdProviderBuilder);
        this.drmSource = DrmDeviceIdProviderBuilder.getDrmSource(drmDeviceIdProviderBuilder);
        this.featureFlags = DrmDeviceIdProviderBuilder.getFeatureFlags(drmDeviceIdProviderBuilder);
        // The registration is only created here; it receives nothing until start adds it as a
        // StringHolder listener on the dispatcher.
        this.deviceDataSubscriber = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.EVENTS, DrmDeviceIdProvider.class.getSimpleName(), new Callback3<StringHolder>()
        {
            @Override
            public void onResult(final StringHolder processState) {
                DrmDeviceIdProvider.this.processState = processState.getValue();
            }
        });
    }
    
    @Override
    public void start() {
        // Without this call processState never changes, so getDeviceId keeps returning the stored
        // id.
        this.eventDispatcher.addListener( StringHolder.class, this.deviceDataSubscriber );
    }  

    @Override
    public String getDeviceId()
    {
        // When the flag is off, neither the source nor the store is touched and the method returns
        // null.
        if (this.featureFlags.getBoolean( "dvc_drm_en", DRM_ENABLED ))
        {
            // Only read a fresh id in the foreground; otherwise use the stored one
            if ("FOREGROUND".equals(this.processState)) {
                // Each foreground call reads the source again and overwrites the stored id, so
                // later background calls return the id from the most recent foreground read.
                final String deviceId = this.drmSource.getName();
                this.saveDeviceId( deviceId );
                return deviceId;
            }
            else {
                // Before any foreground read has been saved, this returns whatever the store
                // yields for the missing "d_id" key.
                return this.loadDeviceId();
            }
        }
        return null;
    }
    
    private void saveDeviceId( String deviceId )
    {
        this.getPreferences().putString( DEVICE_ID_KEY, deviceId ).save();
    }

    private String loadDeviceId()
    {
        return this.getPreferences().getString( DEVICE_ID_KEY );
    }

    private PreferenceStore.PrefsEntry getPreferences()
    {
        // Looks the entry up on every call, using the application context the constructor recorded
        // in AppContextHolder.
        return PreferenceStore.getInstance( AppContextHolder.getAppContext() )
                .getEntry( DRM_STORE_NAME );
    }
    
    /**
     * Setters return the builder for chaining and check nothing, so any field left unset reaches
     * the constructor as null.
     */
    public static class DrmDeviceIdProviderBuilder
    {
        private Context context;
        private JobScheduler2 eventDispatcher;
        private Named drmSource;
        private SettingsStore featureFlags;

        public DrmDeviceIdProviderBuilder() {
        }

        /**
         * These static accessors let the outer class's private constructor read the builder's
         * private fields.
         */
        public static Context getContext(DrmDeviceIdProviderBuilder drmDeviceIdProviderBuilder) {
            return drmDeviceIdProviderBuilder.context;
        }

        public static JobScheduler2 getEventDispatcher(DrmDeviceIdProviderBuilder drmDeviceIdProviderBuilder) {
            return drmDeviceIdProviderBuilder.eventDispatcher;
        }

        public static Named getDrmSource(DrmDeviceIdProviderBuilder drmDeviceIdProviderBuilder) {
            return drmDeviceIdProviderBuilder.drmSource;
        }

        public static SettingsStore getFeatureFlags(DrmDeviceIdProviderBuilder drmDeviceIdProviderBuilder) {
            return drmDeviceIdProviderBuilder.featureFlags;
        }

        public DrmDeviceIdProviderBuilder setContext(final Context context) {
            this.context = context;
            return this;
        }
        
        public DrmDeviceIdProviderBuilder setEventDispatcher(final JobScheduler2 eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
            return this;
        }
        
        public DrmDeviceIdProviderBuilder setDrmSource(final Named drmSource) {
            this.drmSource = drmSource;
            return this;
        }
        
        public DrmDeviceIdProviderBuilder setFeatureFlags(final SettingsStore featureFlags) {
            this.featureFlags = featureFlags;
            return this;
        }
        
        public DrmDeviceIdProvider build() {
            return new DrmDeviceIdProvider(this);
        }
    }
}
