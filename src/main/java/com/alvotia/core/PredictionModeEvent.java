/*
 * A NoOpEvent that carries one VisitPredictionConfig and has value equality: two events are equal
 * when their configs are equal, or when both configs are null.
 */
package com.alvotia.core;

public class PredictionModeEvent extends NoOpEvent {
    private final VisitPredictionConfig predictionConfig;

    public PredictionModeEvent(VisitPredictionConfig predictionConfig) {
        this.predictionConfig = predictionConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PredictionModeEvent event = (PredictionModeEvent) obj;
        return predictionConfig != null ? predictionConfig.equals(event.predictionConfig) : event.predictionConfig == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null config hashes to 0.
        return predictionConfig != null ? predictionConfig.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PredictionModeEvent{" +
                "predictionConfig=" + predictionConfig +
                '}';
    }

    public VisitPredictionConfig getPredictionConfig() {
        return predictionConfig;
    }
}
