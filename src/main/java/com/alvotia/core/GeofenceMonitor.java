/*
 * Keeps geofence registrations and turns geofence transition broadcasts into events for the
 * listeners that asked for them. Two bus listeners feed it: stateListener passes CustomActionEvent
 * actions to handleBroadcast, and eventListener sends GeofencingRequest2 type 1 to handleRequest
 * and type 2 to submitResult or submitRequest. Both do nothing unless enabled, which init sets
 * once from isServiceEnabled. Type 1 stores the geofences in geofenceStore under the event
 * listener's class name, dispatches a ScanSnapshot2 of type 1 and adds the listener to
 * pendingCallbacks. Type 2 dispatches a ScanSnapshot2 of type 2, and on success removes those
 * geofences from the store. The static delegate* methods let the anonymous handlers call the
 * private methods.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.GeofencingEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeofenceMonitor extends LifecycleController {
  private final static String LOG_TAG = AlvotiaLogger.tagFor(GeofenceMonitor.class);
  /**
   * Supplies mock-location checks, the decision whether to record a passive GPS scan, and the
   * precise-location flag used in processGeofenceEvent.
   */
  private final ConnectivityChecker locationProvider;
  /**
   * Links geofences to the class name of the listener target that registered them;
   * processGeofenceEvent also reads them back by id.
   */
  public GeofenceDatabase geofenceStore;
  public ServiceLocationListener<CustomActionEvent> stateListener;
  public ServiceLocationListener<GeofencingRequest2> eventListener;
  /**
   * Event listeners that receive transitions; entries are added in handleRequest and dropped only
   * by onStop's clear.
   */
  public Set<ServiceLocationListener<GeofencingEventWrapper>> pendingCallbacks;
  /**
   * Set only in init, so a later change in isServiceEnabled has no effect until init runs again.
   */
  public boolean enabled;

  public GeofenceMonitor(Builder builder) {
    super(Builder.getConfig(builder));

    // Must run before GeofenceDatabase.getInstance, which reads the application context set here.
    AppContextHolder.init(Builder.getContext(builder));

    this.locationProvider = Builder.getLocationProvider(builder);
    this.geofenceStore = GeofenceDatabase.getInstance(AppContextHolder.getAppContext(), this);
    this.pendingCallbacks = new HashSet<>();

    stateListener = new ServiceLocationListener<>(new AbstractEventSink<CustomActionEvent>(this) {
      @Override
      public void handleEvent(CustomActionEvent event) {
        if (enabled) {
          dispatchBroadcast(GeofenceMonitor.this, event.getAction(), event.getExtras());
        }
      }
    });

    eventListener = new ServiceLocationListener<>(new AbstractEventSink<GeofencingRequest2>(this) {
      @Override
      public void handleEvent(GeofencingRequest2 event) {
        if (!enabled) {
          return;
        }

        // Event types other than 1 and 2 are ignored.
        switch (event.getEventType()) {
          case 1: {
            delegateHandleRequest(GeofenceMonitor.this, event.getGeofences(), event.getRequestListenerAttributes(),
              event.getGeofencingListenerAttributes());
            break;
          }
          case 2: {
            // When an event listener is given, its stored geofences are looked up by class name
            // and used; otherwise the request's own geofences are sent.
            if (event.getGeofencingListenerAttributes() != null) {
              delegateSubmitResult(GeofenceMonitor.this, event.getRequestListenerAttributes(),
                event.getGeofencingListenerAttributes());
            } else {
              submitRequest(event.getGeofences(), event.getRequestListenerAttributes());
            }
            break;
          }
        }
      }
    });
  }

  @Override
  public void init() {
    super.init();
    bus.register(getComponentName());
    bus.addListener(CustomActionEvent.class, stateListener);
    bus.addListener(GeofencingRequest2.class, eventListener);
    // The listeners are registered before enabled is set, and both handlers drop events while it
    // is false.
    this.enabled = isServiceEnabled();
  }

  @Override
  public void onPause() {
    // Resubmits every stored geofence as a type 2 request with no result listener, and on success
    // completeRequest deletes them from geofenceStore.
    refreshGeofences();
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onStop() {
    // Clears pending listeners and removes both bus listeners before calling start().
    pendingCallbacks.clear();
    bus.removeListener(CustomActionEvent.class, stateListener);
    bus.removeListener(GeofencingRequest2.class, eventListener);
    start();
  }

  public boolean hasRequiredPermissions() {
    return LocationGate.isEnabledAndActive(AppContextHolder.getAppContext());
  }

  public boolean isServiceEnabled() {
    return LocationGate.isReady(AppContextHolder.getAppContext());
  }

  /**
   * Only with permission are geofences stored and a type 1 scan dispatched. The scan's error leads
   * to failRequest, which deletes them again, and its success leads to sendResult. The event
   * listener joins pendingCallbacks even when geofences is null. Without permission the caller
   * receives an external-API error and the given geofences are deleted from the store.
   */
  private void handleRequest(Collection<Geofence2> geofences,
                             final ServiceLocationListener<ItemBatch> resultListener,
                             final ServiceLocationListener<GeofencingEventWrapper> eventListener) {
    if (hasRequiredPermissions()) {
      if (geofences != null) {
        geofenceStore.insertGeofences(geofences, eventListener.getTarget().getClass().getName());
        final Collection<Geofence2> finalGeofences = geofences;
        ServiceLocationListener<EventBatch> listener = new ServiceLocationListener<>(new EventHandler3<EventBatch>(this){
          @Override
          public void handleResult(ServiceError serviceError) {
            delegateFail(GeofenceMonitor.this, finalGeofences, resultListener);
          }

          @Override
          public void handleEvent(EventBatch event) {
            delegateSendResult(GeofenceMonitor.this, finalGeofences, resultListener);
          }
        });
        dispatch(new ScanSnapshot2(1, geofences, listener));
      }
      pendingCallbacks.add(eventListener);
    } else {
      failRequest(geofences, resultListener);
    }
  }

  /**
   * Success path for type 2: the result listener gets ItemBatch type 2, and then the geofences
   * leave the store.
   */
  private void completeRequest(Collection<Geofence2> geofences,
                               ServiceLocationListener<ItemBatch> resultListener) {
    if (resultListener != null) {
      dispatch(new ItemBatch(2, geofences),
          Collections.singletonList(resultListener));
    }
    if (geofences != null) {
      geofenceStore.deleteGeofences(geofences);
    }
  }

  /**
   * A null result listener is skipped, but the deletion still runs.
   */
  private void failRequest(Collection<Geofence2> geofences,
                           ServiceLocationListener<ItemBatch> resultListener) {
    if (resultListener != null) {
      dispatch(ServiceError.forExternalApi(), Collections.singletonList(resultListener));
    }
    if (geofences != null) {
      geofenceStore.deleteGeofences(geofences);
    }
  }

  /**
   * resultListener may be null, as in refreshGeofences, in which case only the store update on
   * success happens.
   */
  public void submitRequest(Collection<Geofence2> geofences,
                            ServiceLocationListener<ItemBatch> resultListener) {
    dispatch(buildRequest(geofences, resultListener));
  }

  /**
   * Rebuilds the geofence set from the store by the listener target's class name, so listeners of
   * one class share it.
   */
  private void submitResult(ServiceLocationListener<ItemBatch> resultListener,
                            ServiceLocationListener<GeofencingEventWrapper> eventListener) {
    Set<Geofence2> geofences = this.geofenceStore.getGeofencesByListener(eventListener.getTarget().getClass().getName());
    dispatch(buildRequest(geofences, resultListener));
  }

  /**
   * Success routes to completeRequest, while error routes only to sendError, so the geofences stay
   * stored after a failed type 2 request.
   */
  private ScanSnapshot2 buildRequest(final Collection<Geofence2> geofences, final ServiceLocationListener<ItemBatch> resultListener) {
    ServiceLocationListener<EventBatch> callback = new ServiceLocationListener<>(new EventHandler3<EventBatch>(this) {
      @Override
      public void handleEvent(EventBatch event) {
        delegateComplete(GeofenceMonitor.this, geofences, resultListener);
      }

      @Override
      public void handleResult(ServiceError serviceError) {
        delegateSendError(GeofenceMonitor.this, resultListener);
      }
    });

    return new ScanSnapshot2(2, geofences, callback);
  }

  private void sendResult(Collection<Geofence2> geofences,
                          ServiceLocationListener<ItemBatch> resultListener) {
    if (resultListener != null) {
      dispatch(new ItemBatch(1, geofences),
          Collections.singletonList(resultListener));
    }
  }

  private void sendError(ServiceLocationListener<ItemBatch> resultListener) {
    if (resultListener != null) {
      dispatch(ServiceError.forExternalApi(), Collections.singletonList(resultListener));
    }
  }

  /**
   * Rebuilds an Intent from the action and extras, because GeofencingEventFactory reads the event
   * from an Intent.
   */
  public GeofencingEvent parseGeofenceEvent(String action, Bundle extras) {
    Intent intent = new Intent(action);
    intent.putExtras(extras);
    return GeofencingEventFactory.fromIntent(intent);
  }

  /**
   * Builds one GeofencingEventWrapper from the triggering fix, the transition and the stored
   * geofences for the triggering ids, and sends it only to the matching pending listeners. When
   * the location provider allows it, a passive GpsScanEvent is dispatched first.
   */
  private void processGeofenceEvent(GeofencingEvent geofencingEvent) {
    Location triggeringLocation = geofencingEvent.getTriggeringLocation();
    boolean isMockedLocation = locationProvider.isMockedLocation(triggeringLocation);
    GpsFix triggeringGpsFix = GpsFix.fromLocation(triggeringLocation);
    List<String> geofenceIds = GeofenceUtils.getGeofenceIds(geofencingEvent.getTriggeringGeofences());
    Set<ServiceLocationListener<GeofencingEventWrapper>> triggeredListeners = new HashSet<>();
    Map<String, Collection<String>> nameListenerMap = geofenceStore
        .groupListenerNamesByGeofenceId(geofenceIds);

    // The map returned for the triggering ids is looked up by each pending listener's class name,
    // and a listener with a non-null entry gets the event; the set can end up empty.
    for (ServiceLocationListener<GeofencingEventWrapper> listener : pendingCallbacks) {
      String listenerName = listener.getTarget().getClass().getName();
      if (nameListenerMap.get(listenerName) != null) {
        triggeredListeners.add(listener);
      }
    }

    GeofencingEventWrapper geofencingEventWrapper =
      new GeofencingEventWrapper.GeofencingEventWrapperBuilder()
        .setTriggeringGpsFix(triggeringGpsFix)
        .setTransitionType(geofencingEvent.getGeofenceTransition())
        .setTriggeringGeofences(geofenceStore.getGeofencesByIds(geofenceIds))
        .setMockedLocation(isMockedLocation)
        .build();

    if (locationProvider.shouldRecordScan(triggeringLocation)) {
      GpsScanEvent gpsScanEvent = new GpsScanEvent.Builder()
          .setGpsFix(triggeringGpsFix)
          .setActiveScan(false)
          .setMockedLocation(isMockedLocation)
          .setPreciseLocation(locationProvider.isPreciseLocation())
          .build();

      dispatch(gpsScanEvent);
    }

    dispatch(geofencingEventWrapper, triggeredListeners);
  }

  private void refreshGeofences() {
    Collection<Geofence2> geofences = geofenceStore.getAllGeofences();
    submitRequest(geofences, null);
  }

  /**
   * Any other action is ignored, and geofencing events that report an error are dropped without
   * notice.
   */
  private void handleBroadcast(String eventType, Bundle extras) {
    if ("com.nornera.android.OA2HSMW8HPZXK5Q6RNIW".equals(eventType)) {
      GeofencingEvent geofencingEvent = parseGeofenceEvent(eventType, extras);
      if (!geofencingEvent.hasError()) {
        processGeofenceEvent(geofencingEvent);
      }
    }
  }

  /**
   * Context and config are required in the constructor, while locationProvider is optional here
   * yet is called whenever a geofence event is processed.
   */
  public static class Builder {
    private final Context context;
    private final JobScheduler2 config;
    private ConnectivityChecker locationProvider;

    public Builder(Context context, JobScheduler2 config) {
      this.context = context;
      this.config = config;
    }

    public Builder withLocationProvider(ConnectivityChecker locationProvider) {
      this.locationProvider = locationProvider;
      return this;
    }

    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static JobScheduler2 getConfig(Builder builder) {
      return builder.config;
    }

    public static ConnectivityChecker getLocationProvider(Builder builder) {
      return builder.locationProvider;
    }

    public GeofenceMonitor build() {
      return new GeofenceMonitor(this);
    }
  }

  /**
   * Static entry points used by the anonymous handlers; each simply forwards to the matching
   * private method.
   */
  public static void dispatchBroadcast(GeofenceMonitor geofenceMonitor, String eventType, Bundle extras) {
    geofenceMonitor.handleBroadcast(eventType, extras);
  }

  public static void delegateFail(GeofenceMonitor geofenceMonitor, Collection<Geofence2> geofences, ServiceLocationListener<ItemBatch> resultListener) {
    geofenceMonitor.failRequest(geofences, resultListener);
  }

  public static void delegateHandleRequest(GeofenceMonitor geofenceMonitor, Collection<Geofence2> geofences, ServiceLocationListener<ItemBatch> resultListener, ServiceLocationListener<GeofencingEventWrapper> eventListener) {
    geofenceMonitor.handleRequest(geofences, resultListener, eventListener);
  }

  public static void delegateComplete(GeofenceMonitor geofenceMonitor, Collection<Geofence2> geofences, ServiceLocationListener<ItemBatch> resultListener) {
    geofenceMonitor.completeRequest(geofences, resultListener);
  }

  public static void delegateSendResult(GeofenceMonitor geofenceMonitor, Collection<Geofence2> geofences, ServiceLocationListener<ItemBatch> resultListener) {
    geofenceMonitor.sendResult(geofences, resultListener);
  }

  public static void delegateSubmitResult(GeofenceMonitor geofenceMonitor, ServiceLocationListener<ItemBatch> resultListener, ServiceLocationListener<GeofencingEventWrapper> eventListener) {
    geofenceMonitor.submitResult(resultListener, eventListener);
  }

  public static void delegateSendError(GeofenceMonitor geofenceMonitor, ServiceLocationListener<ItemBatch> resultListener) {
    geofenceMonitor.sendError(resultListener);
  }
}
