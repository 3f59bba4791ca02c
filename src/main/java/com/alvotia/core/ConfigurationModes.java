/*
 * Holds a base VisitPredictionConfig plus per-level configs in a TreeMap whose key order comes
 * from the DescendingIntComparator given at construction. Replacing the base through
 * setBasePredictionConfig clears every level entry, so levels must be put again after a new base
 * is set. Equality and hash cover both the base and the level map.
 */
package com.alvotia.core;

import java.util.Map;
import java.util.TreeMap;

public class ConfigurationModes {

    private VisitPredictionConfig basePredictionConfig;

    /**
     * Keyed by level; putting an existing level replaces its config. getPredictionConfigs returns
     * this same map, so changes made through it alter this object.
     */
    private final Map<Integer, VisitPredictionConfig> predictionConfigs;

    public ConfigurationModes(VisitPredictionConfig basePredictionConfig) {
        this.basePredictionConfig = basePredictionConfig;
        this.predictionConfigs = new TreeMap<>(new DescendingIntComparator());
    }

    public VisitPredictionConfig getBasePredictionConfig() {
        return basePredictionConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigurationModes that = (ConfigurationModes) o;

        if (!basePredictionConfig.equals(that.basePredictionConfig)) return false;
        return predictionConfigs != null ? predictionConfigs.equals(that.predictionConfigs) : that.predictionConfigs == null;
    }

    @Override
    public int hashCode() {
        int result = basePredictionConfig.hashCode();
        result = 31 * result + (predictionConfigs != null ? predictionConfigs.hashCode() : 0);
        return result;
    }

    public void putPredictionConfig(int level, VisitPredictionConfig visitPredictionConfig) {
        predictionConfigs.put(level, visitPredictionConfig);
    }

    public void setBasePredictionConfig(VisitPredictionConfig basePredictionConfig) {
        this.basePredictionConfig = basePredictionConfig;
        // Clearing here means a replaced base never coexists with level entries put before it.
        this.predictionConfigs.clear();
    }

    public Map<Integer, VisitPredictionConfig> getPredictionConfigs() {
        return predictionConfigs;
    }

    @Override
    public String toString() {
        return "ConfigurationModes{" +
                "basePredictionConfig=" + basePredictionConfig +
                ", predictionConfigs=" + predictionConfigs +
                '}';
    }
}
