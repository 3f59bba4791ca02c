/*
 * Value key pairing a visit id with a visit type, built directly or from a VisitEvent's id and
 * event type. Equality and hash both use the two fields and accept nulls in either, so it can key
 * maps and sets.
 */
package com.alvotia.core;

public class VisitKey {

    private final String visitId;

    private final String visitType;

    public VisitKey(String visitId, String visitType) {
        this.visitId = visitId;
        this.visitType = visitType;
    }

    public static VisitKey fromVisit(VisitEvent visit) {
        return new VisitKey(visit.getVisitId(), visit.getEventType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisitKey visitKey = (VisitKey) o;

        if (visitId != null ? !visitId.equals(visitKey.visitId) : visitKey.visitId != null) return false;
        return visitType != null ? visitType.equals(visitKey.visitType) : visitKey.visitType == null;

    }

    @Override
    public int hashCode() {
        int result = visitId != null ? visitId.hashCode() : 0;
        result = 31 * result + (visitType != null ? visitType.hashCode() : 0);
        return result;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitType() {
        return visitType;
    }

    /**
     * Joins the parts with a dash: id "42" and type "exit" give "42-exit", and a null part prints
     * as "null".
     */
    public String getCompositeKey() {
        return visitId + "-" + visitType;
    }

    @Override
    public String toString() {
        return "VisitKey{" +
                "id='" + visitId + '\'' +
                ", type='" + visitType + '\'' +
                '}';
    }
}
