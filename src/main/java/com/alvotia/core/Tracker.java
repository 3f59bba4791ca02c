/*
 * Declares a component that starts, sends visit requests and reports with result callbacks, and
 * reverse-geocodes coordinates.
 */
package com.alvotia.core;

public interface Tracker {

    void start();

    void sendRequest(BulkVisitRequest request, ResultCallback3<Void> callback);

    void sendReport(VisitEvent event, ResultCallback3<Void> callback);

    SerializableAddress reverseGeocode(double latitude, double longitude);

}
