package app.configuration.navigation;

import br.com.miretec.configuration.screen.view.ConfigurationFragment;

import injector.MembersInjector;

/**
 * Injects members into ConfigurationFragment; the nested builder creates the component.
 */
public interface ConfigurationComponent extends MembersInjector<ConfigurationFragment> {

    public interface ConfigurationComponentBuilder extends MembersInjector.MembersInjectorBuilder<ConfigurationFragment> {
    }
}
