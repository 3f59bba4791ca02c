package com.alvotia.core;

import java.util.Iterator;
import java.util.Map;

public class ResultPicker {
    public VisitPredictionConfig pick(ConfigurationModes configurationModes) {
        // Returns the first non-null config in the map's iteration order, which may be unordered.
        // It falls back to the base config when none is non-null.
        Iterator it = configurationModes.getPredictionConfigs().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (pair.getValue() != null) return (VisitPredictionConfig) pair.getValue();
        }
        return configurationModes.getBasePredictionConfig();
    }
}
