package app.core.common;

public class AgreementLinks {
    /**
     * The server's address: the one setting the app reads it from (setHost changes it and the links on it).
     */
    public static String HOST = "http://127.0.0.1:8085";

    public static String PRIVACY_AGREEMENT;

    public static String SHOP_URL;

    public static String CHARGE_AGREEMENT_URL;

    public static String luckGift;

    public static String luckPanTipUrl;

    /**
     * The start of the recharge orders' numbers.
     */
    public static String CHARGE_ORDER_NO = "charge_";

    static {
        setHost(HOST);
    }

    public static void setHost(String host) {
        HOST = host;
        PRIVACY_AGREEMENT = HOST + "/page/privacy";
        SHOP_URL = HOST + "/page/shop";
        CHARGE_AGREEMENT_URL = HOST + "/page/charge";
        luckGift = HOST + "/page/luck_gift";
        luckPanTipUrl = HOST + "/page/luck_pan";
    }
}
