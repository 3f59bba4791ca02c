/*
 * Forwards each error to a Logger under a fixed tag and threading category. When the logger is
 * null, errors are dropped without logging.
 */
package com.alvotia.core;

public class ReportingErrorHandler implements ErrorListener {

    private Logger logger;
    private Threading.Category category;
    private String tag;

    public ReportingErrorHandler(Logger logger, Threading.Category category, String tag) {
        this.logger = logger;
        this.category = category;
        this.tag = tag;
    }

    @Override
    public void onError(Throwable t) {
        if (logger != null) {
            logger.logErrorWithOption(tag, t, category, false);
        }
    }
}
