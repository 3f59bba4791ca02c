/*
 * Declares a Dagger Android injector for NotificationFragment, along with the Builder factory type
 * that creates it.
 */
package app.notification.ui;

import br.com.miretec.notificationconfig.view.NotificationFragment;

import dagger.android.AndroidInjector;

public interface NotificationFragmentComponent extends AndroidInjector<NotificationFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationFragment> {
  }
}
