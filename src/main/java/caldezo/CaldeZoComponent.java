package caldezo;

import br.com.miretec.caldezo.CaldeZoActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for CaldeZoActivity; Builder is the matching factory type for that activity.
 */
public interface CaldeZoComponent extends AndroidInjector<CaldeZoActivity> {
    public interface Builder extends AndroidInjector.Factory<CaldeZoActivity> {
    }
}
