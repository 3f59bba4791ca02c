package app.braze;

import com.appboy.IAppboy;

/** Braze API surface. */
public interface BrazeApi extends IAppboy {}
