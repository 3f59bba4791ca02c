package qx;

import br.com.miretec.R;

/**
 * Layout ids of the configuration screen module, under the names its data binding mapper uses.
 */
public final class ConfigurationBindingIds {
  private ConfigurationBindingIds() {}

  public static final int configuration_fragment = R.layout.configuration_fragment;
  public static final int configuration_list_item = R.layout.configuration_list_item;
}
