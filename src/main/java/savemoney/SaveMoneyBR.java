package savemoney;

import br.com.miretec.R;

/**
 * Layout ids of the save money bindings, under the names that they read.
 */
public final class SaveMoneyBR {
    private SaveMoneyBR() {
    }

    public static final int map_view = R.layout.save_money_map_view;
    public static final int save_money = R.layout.save_money;
}
