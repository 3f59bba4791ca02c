package app.jobs;



import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import br.com.miretec.application.CustomApplication;

/** The program as installed for the job tests: its package signed, and the component its application built. */
final class Installed {

    private Installed() {
    }

    /** An installed app has a signing certificate (the secure store derives its key from it); Robolectric's package has none. */
    static AppComponent component() {
        start.TestObjects.signPackage();
        return ((CustomApplication) RuntimeEnvironment.getApplication()).dependencies();
    }
}
