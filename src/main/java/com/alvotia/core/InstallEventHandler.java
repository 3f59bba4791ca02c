/*
 * Handles the result of an InstallTracker by either uploading it or logging its error. handle
 * reads one BackupDetectionEvent2 from the tracker and uses its state string to decide the path.
 * One of the three install kinds sends the event to the JobScheduler2 uploader, "error" sends its
 * error to the Logger, and any other state, including null, is dropped without action. Instances
 * are built only through newBuilder, whose setters supply the context, logger, uploader and
 * tracker; the constructor also records the context in AppContextHolder.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class InstallEventHandler
        implements CommonEventHandler
{
    private static final String           TAG           = AlvotiaLogger.tagFor( InstallEventHandler.class );
    /**
     * States that lead to an upload; matching is exact and case-sensitive, so "Upgrade" would be
     * ignored.
     */
    private static final List<String> INSTALL_TYPES = Arrays.asList( "backup", "fresh_install", "upgrade" );
    
    private final Logger        logger;
    private final JobScheduler2 uploader;
    private final InstallTracker eventSource;
    
    
    /**
     * Reachable only from the builder's build method; it reads each value through the builder's
     * static accessors.
     */
    private InstallEventHandler(final InstallEventHandlerBuilder installEventHandlerBuilder) {
        AppContextHolder.init( InstallEventHandlerBuilder.getContext(installEventHandlerBuilder) );
        this.logger = InstallEventHandlerBuilder.getLogger(installEventHandlerBuilder);
        this.uploader = InstallEventHandlerBuilder.getUploader(installEventHandlerBuilder);
        this.eventSource = InstallEventHandlerBuilder.getEventSource(installEventHandlerBuilder);
    }
    
    @Override
    public void handle()
    {
        final BackupDetectionEvent2 backupDetectionEvent2 = this.eventSource.getResult();
        // A null state is neither in INSTALL_TYPES nor equal to "error", so it produces no upload
        // and no log.
        final String resultState = backupDetectionEvent2.getState();
        if (INSTALL_TYPES.contains(resultState)) {
            // The whole event object is uploaded, not only its state.
            this.uploader.upload(backupDetectionEvent2);
        }
        else if ("error".equals(resultState)) {
            // For an error state nothing is uploaded; only the event's error is logged, tagged
            // with this class and the SDK stage.
            this.logger.logErrorWithOption( TAG, backupDetectionEvent2.getError(), SetLanleLioTipsAvailableUseCase.SDK, false );
        }
    }
    
    /**
     * The builder's constructor is private, so this is the only way to obtain one.
     */
    public static InstallEventHandlerBuilder newBuilder() {
        return new InstallEventHandlerBuilder();
    }
    
    /**
     * Fields left unset reach the handler as null; handle always calls the tracker, and calls the
     * uploader or the logger depending on the state.
     */
    public static class InstallEventHandlerBuilder
    {
        private Context context;
        private Logger logger;
        private JobScheduler2 uploader;
        private InstallTracker eventSource;
        
        private InstallEventHandlerBuilder() {
        }
        
        public static Context getContext(InstallEventHandlerBuilder installEventHandlerBuilder) {
            return installEventHandlerBuilder.context;
        }

        public static Logger getLogger(InstallEventHandlerBuilder installEventHandlerBuilder) {
            return installEventHandlerBuilder.logger;
        }

        public static JobScheduler2 getUploader(InstallEventHandlerBuilder installEventHandlerBuilder) {
            return installEventHandlerBuilder.uploader;
        }

        public static InstallTracker getEventSource(InstallEventHandlerBuilder installEventHandlerBuilder) {
            return installEventHandlerBuilder.eventSource;
        }

        public InstallEventHandlerBuilder setContext(final Context context) {
            this.context = context;
            return this;
        }
        
        public InstallEventHandlerBuilder setLogger(final Logger logger) {
            this.logger = logger;
            return this;
        }
        
        public InstallEventHandlerBuilder setUploader(final JobScheduler2 uploader) {
            this.uploader = uploader;
            return this;
        }
        
        public InstallEventHandlerBuilder setEventSource(final InstallTracker eventSource) {
            this.eventSource = eventSource;
            return this;
        }
        
        public InstallEventHandler build() {
            return new InstallEventHandler(this);
        }
    }
}
