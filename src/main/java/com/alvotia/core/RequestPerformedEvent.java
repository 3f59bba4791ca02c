package com.alvotia.core;

/**
 * This event wraps one HTTP exchange record. Equality and hashing depend only on that record.
 */
public class RequestPerformedEvent implements Marker3 {
    public HttpExchangeRecord requestOverview;

    public RequestPerformedEvent(HttpExchangeRecord httpExchangeRecord) {
        this.requestOverview = httpExchangeRecord;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching on the exact class means a subclass instance never equals a base instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HttpExchangeRecord httpExchangeRecord = this.requestOverview;
        HttpExchangeRecord httpExchangeRecord2 = ((RequestPerformedEvent) obj).requestOverview;
        // Two events that both hold a null record are equal.
        return httpExchangeRecord != null ? httpExchangeRecord.equals(httpExchangeRecord2) : httpExchangeRecord2 == null;
    }

    public HttpExchangeRecord getRequestOverview() {
        return this.requestOverview;
    }

    @Override // java.lang.Object
    public int hashCode() {
        HttpExchangeRecord httpExchangeRecord = this.requestOverview;
        // A null record hashes to 0, which keeps this consistent with equals.
        if (httpExchangeRecord != null) {
            return httpExchangeRecord.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "RequestPerformedEvent{requestOverview=" + this.requestOverview + '}';
    }
}
