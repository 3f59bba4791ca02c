package app.notification.ui;

import br.com.miretec.notificationconfig.view.NotificationFragment;

import injection.MembersInjector;

/**
 * Injects dependencies into an existing NotificationFragment instead of constructing it.
 */
public interface NotificationFragmentComponent extends MembersInjector<NotificationFragment> {
  interface Builder extends MembersInjector.MembersInjectorBuilder<NotificationFragment> {
  }
}
