package app.core.common;

public class AgreementLinks {
    /**
     * The server's address: the one setting the app reads it from.
     */
    public static String HOST = "http://127.0.0.1:8085";

    public static String PRIVACY_AGREEMENT = HOST + "/page/privacy";

    public static String SHOP_URL = HOST + "/page/shop";

    public static String CHARGE_AGREEMENT_URL = HOST + "/page/charge";

    public static String luckGift = HOST + "/page/luck_gift";

    public static String luckPanTipUrl = HOST + "/page/luck_pan";

    /**
     * The start of the recharge orders' numbers.
     */
    public static String CHARGE_ORDER_NO = "charge_";
}
