// Stands in for the money part of the app's own server (outside this repo): assets, the records, the yuanbao
// exchange, withdrawal accounts, the recharge packages and recharge orders. State in memory per user, seeded from
// stubs/server/money.json; the amounts live on the user (coin, balance, yuanbao, video_cash, zhibo_cash).
// Nothing here pays an order: a recharge stays unpaid.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MoneyServices {
    private static final int PAGE = 20;
    private static final String[] AMOUNTS = {"coin", "balance", "yuanbao", "video_cash", "zhibo_cash"};
    private static final String[] LISTS = {"balance_list", "yuanbao_list", "subi_list", "video_list", "live_list",
            "cash_list", "accounts", "backpack", "orders"};
    private final JSONObject data;
    private final Map<String, JSONObject> wallets = new HashMap<>();
    /** The Alipay signing key handed to the app (PKCS8, Base64). */
    private final String aliKey;
    private int nextId = 1;

    public MoneyServices() {
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/money.json")), StandardCharsets.UTF_8));
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            aliKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer to one of these services, or null for the others.
     */
    public JSONObject answer(String service, JSONObject user, Map<String, String> p) {
        JSONObject w = wallet(user);
        JSONObject obj = new JSONObject();
        switch (service) {
            case "User.getUserAsset":
                JSONObject cash = new JSONObject();
                for (String key : AMOUNTS) cash.put(key, user.getString(key));
                cash.put("subi", user.getString("coin"));
                obj.put("cash", cash);
                obj.put("backpack", w.getJSONArray("backpack"));
                return result(0, "", obj);
            case "User.getBalanceList":
                return page(p, w.getJSONArray("balance_list"), obj, "balance", user.getString("balance"));
            case "User.getUserYuanbao":
                obj.put("bili", data.getString("bili"));
                return page(p, w.getJSONArray("yuanbao_list"), obj, "yuanbao", user.getString("yuanbao"));
            case "User.exchangeYuanbao":
                BigDecimal yuanbao = new BigDecimal(user.getString("yuanbao"));
                if (yuanbao.compareTo(BigDecimal.valueOf(100)) < 0) return result(1001, "元宝总数不能小于100", new JSONArray());
                BigDecimal money = yuanbao.divide(data.getBigDecimal("bili"), 2, RoundingMode.DOWN);
                user.put("yuanbao", "0");
                user.put("balance", new BigDecimal(user.getString("balance")).add(money).toPlainString());
                w.getJSONArray("yuanbao_list").add(0, record("兑换余额", "0", "number", yuanbao.toPlainString()));
                w.getJSONArray("balance_list").add(0, record("元宝兑换", "1", "fee", money.toPlainString()));
                return result(0, "转换成功", new JSONArray());
            case "User.getUserSubi":
                return page(p, w.getJSONArray("subi_list"), obj, "subi", user.getString("coin"));
            case "User.getUserVideoBounty":
                return page(p, w.getJSONArray("video_list"), obj, "video_cash", user.getString("video_cash"));
            case "User.getUserLiveBounty":
                return page(p, w.getJSONArray("live_list"), obj, "zhibo_cash", user.getString("zhibo_cash"));
            case "User.getUserCashRecord":
                return page(p, w.getJSONArray("cash_list"), obj, "balance", user.getString("balance"));
            case "User.getUserAccountList":
                return result(0, "", w.getJSONArray("accounts"));
            case "User.setUserAccount":
                String type = p.get("type");
                if (!type.matches("[123]") || p.get("account").isEmpty() || !"2".equals(type) && p.get("name").isEmpty()
                        || "3".equals(type) && p.get("account_bank").isEmpty()) {
                    return result(1001, "请填写完整的账户信息", new JSONArray());
                }
                obj.put("id", String.valueOf(nextId++));
                obj.put("type", Integer.parseInt(type));
                for (String key : new String[]{"account", "name", "account_bank"}) obj.put(key, p.get(key));
                w.getJSONArray("accounts").add(obj);
                return result(0, "添加成功", new JSONArray().fluentAdd(obj));
            case "User.delUserAccount":
                for (Object account : w.getJSONArray("accounts")) {
                    if (((JSONObject) account).getString("id").equals(p.get("id"))) {
                        w.getJSONArray("accounts").remove(account);
                        return result(0, "删除成功", new JSONArray());
                    }
                }
                return result(1002, "账户不存在", new JSONArray());
            case "Charge.getBalance":
                obj.putAll(data.getJSONObject("charge"));
                obj.put("subi", user.getString("coin"));
                obj.put("is_charge", "0");
                obj.put("aliapp_key_android", aliKey);
                return result(0, "", new JSONArray().fluentAdd(obj));
            case "Charge.getAliOrder":
            case "Charge.getWxOrder":
                for (Object rule : data.getJSONObject("charge").getJSONArray("rules")) {
                    JSONObject r = (JSONObject) rule;
                    if (r.getString("id").equals(p.get("changeid")) && r.getString("money").equals(p.get("money"))) {
                        obj.put("orderid", user.getString("id") + "_" + (nextId++));
                        obj.put("money", r.getString("money"));
                        obj.put("coin", r.getString("coin"));
                        obj.put("status", "0");
                        w.getJSONArray("orders").add(obj);
                        JSONObject order = (JSONObject) obj.clone();
                        if (service.equals("Charge.getWxOrder")) {
                            order.put("partnerid", data.getString("wx_partner"));
                            order.put("prepayid", "wx" + obj.getString("orderid"));
                            order.put("package", "Sign=WXPay");
                            order.put("noncestr", Long.toHexString(System.nanoTime()));
                            order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                        }
                        return result(0, "", new JSONArray().fluentAdd(order));
                    }
                }
                return result(1001, "充值规则不存在", new JSONArray());
        }
        return null;
    }

    /**
     * The user's lists, made from the seed on the first call; the amounts go on the user, "0" when not seeded.
     */
    private JSONObject wallet(JSONObject user) {
        JSONObject w = wallets.get(user.getString("id"));
        if (w == null) {
            JSONObject seed = data.getJSONObject("users").getJSONObject(user.getString("id"));
            w = seed == null ? new JSONObject() : (JSONObject) JSON.parse(seed.toJSONString());
            for (String key : AMOUNTS) user.putIfAbsent(key, w.containsKey(key) ? w.remove(key) : "0");
            for (String key : LISTS) w.putIfAbsent(key, new JSONArray());
            wallets.put(user.getString("id"), w);
        }
        return w;
    }

    private static JSONObject record(String title, String type, String key, String value) {
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        record.put("type", type);
        record.put(key, value);
        return record;
    }

    /**
     * Page p (20 a page) of the list, in one object with the header's key and value.
     */
    private static JSONObject page(Map<String, String> p, JSONArray list, JSONObject obj, String key, String value) {
        int from = Math.min(list.size(), (Integer.parseInt(p.getOrDefault("p", "1")) - 1) * PAGE);
        obj.put(key, value);
        obj.put("list", list.subList(from, Math.min(list.size(), from + PAGE)));
        return result(0, "", new JSONArray().fluentAdd(obj));
    }

    private static JSONObject result(int code, String msg, Object info) {
        JSONObject result = new JSONObject();
        result.put("code", code);
        result.put("msg", msg);
        result.put("info", info);
        return result;
    }
}
