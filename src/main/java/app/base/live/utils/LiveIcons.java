package app.base.live.utils;

import com.velsatec.live.R;

/**
 * The badge of a live room's type: 0 normal, 1 password, 2 paid, 3 timed.
 */
public class LiveIcons {
    private static final int[] TYPE_ICONS = {R.drawable.icon_live_type_0, R.drawable.icon_live_type_1,
            R.drawable.icon_live_type_2, R.drawable.icon_live_type_3};
    private static final int[] ACCOUNT_ICONS = {R.drawable.icon_cash_ali, R.drawable.icon_cash_wx, R.drawable.icon_cash_bank};

    public static int getTypeIcon(int liveType) {
        return TYPE_ICONS[liveType >= 0 && liveType < TYPE_ICONS.length ? liveType : 0];
    }

    /**
     * The icon of a withdrawal account's type: 1 Alipay, 2 WeChat, 3 bank.
     */
    public static int getIcon(int accountType) {
        return ACCOUNT_ICONS[accountType >= 1 && accountType <= 3 ? accountType - 1 : 2];
    }
}
