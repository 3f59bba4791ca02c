package caldezo;

import br.com.miretec.caldezo.CaldeZoActivity;

import x53.b_2;

/**
 * Injector for CaldeZoActivity; Builder is the matching factory type for that activity.
 */
public interface CaldeZoComponent extends b_2<CaldeZoActivity> {
    public interface Builder extends b_2.a_2<CaldeZoActivity> {
    }
}
