/*
 * Forwards each throwable given to onError to the Logger with a fixed tag and module option, and
 * does nothing when the logger passed in was null.
 */
package com.alvotia.core;

public class ErrorReporter2 implements ErrorListener {

    private Logger sink;
    private InitializableModule options;
    private String tag;

    public ErrorReporter2(Logger sink, SetLanleLioTipsAvailableUseCase.SdkStage options, String tag) {
        this.sink = sink;
        this.options = options;
        this.tag = tag;
    }

    @Override
    public void onError(Throwable throwable) {
        if (sink != null) {
            sink.logErrorWithOption(this.tag, throwable, options, false);
        }
    }

}
