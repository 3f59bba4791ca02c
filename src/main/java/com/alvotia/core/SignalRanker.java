/*
 * Scores each package signal from the source on twelve yes-or-no indicators and returns the scored
 * items sorted highest first. A null signal list from the source yields null, and an empty one
 * yields an empty list.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class that is responsible for ranking the signals
 */

public class SignalRanker implements SensorReadingsProvider {

    /**
     * Ten or more dangerous permissions add a point, and a target SDK below 27 adds one.
     */
    private static final int MIN_SIGNAL_COUNT = 10;
    private static final int MIN_DURATION = 27;
    private final PackageSource source;

    public SignalRanker(PackageSource source) {
        this.source = source;
    }

    /**
     * Method that will be called to get all the ranked signals of the installed packages.
     *
     * @return ranked signals of the installed packages.
     */
    @Override
    public List<Settings2> getReadings() {
        return rankItems(this.source.getSignals());
    }

    /**
     * The comparator orders by limit from high to low; Collections.sort is stable, so equal scores
     * keep the source's order.
     */
    private List<Settings2> rankItems(List<RatEvidence> packageSignals) {
        List<Settings2> itemsList = null;

        if (packageSignals != null) {
            itemsList = new ArrayList<Settings2>();

            for (RatEvidence signal : packageSignals) {
                itemsList.add(buildScoredItem(signal));
            }

            Collections.sort(itemsList, new Comparator<Settings2>() {
                @Override
                public int compare(Settings2 lhs, Settings2 rhs) {
                    return Integer.valueOf(rhs.getLimit()).compareTo(lhs.getLimit());
                }
            });
        }

        return itemsList;
    }

    /**
     * Each true condition adds one, giving a score from 0 to 12. For example, a package from
     * another installer that is not a system app, lacks the system signature and is not preloaded,
     * with no other condition true, scores 4.
     */
    private Settings2 buildScoredItem(RatEvidence signal) {
        Settings2.Builder itemBuilder = new Settings2.Builder()
                .setParams(signal);
        int score = 0;

        // A null installer name also scores here, provided the trusted name is non-null, since
        // equals then returns false.
        if (!KeyFactory2.getTrustedInstallerPackage().equals(signal.getInstallerPackageName())) {
            score++;
        }

        if (signal.isDeclaredAccessibilityService()) {
            score++;
        }

        if (signal.isInstalledAccessibilityService()) {
            score++;
        }

        if (signal.isEnabledAccessibilityService()) {
            score++;
        }

        if (signal.getDangerousPermissions().size() >= MIN_SIGNAL_COUNT) {
            score++;
        }

        if (signal.isMediaProjectionService()) {
            score++;
        }

        if (!signal.isSystemApp()) {
            score++;
        }

        if (signal.getTargetSdk() < MIN_DURATION) {
            score++;
        }

        if (!signal.isSystemSignature()) {
            score++;
        }

        if (signal.isDeviceAdminReceiver()) {
            score++;
        }

        if (signal.isNotificationListenerService()) {
            score++;
        }

        if (!signal.isPreloaded()) {
            score++;
        }

        itemBuilder.setLimit(score);
        return itemBuilder.build();
    }
}
