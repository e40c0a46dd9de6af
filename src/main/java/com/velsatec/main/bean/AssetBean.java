/*
 * Holds a user's asset data as one cash record plus a list of backpack entries, with plain getters
 * and setters over public fields. Every value in both nested types is a String, so amounts and
 * counts stay as text and callers must parse them before any arithmetic. @Keep on each class keeps
 * these names through code shrinking, which matters if fields are matched by name.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class AssetBean {

    /**
     * Null until set; nothing here creates a default CashBean.
     */
    public CashBean cash;
    /**
     * Null rather than an empty list until set, so callers must check before iterating.
     */
    public List<BackpackBean> backpack;

    public CashBean getCash() {
        return cash;
    }

    public void setCash(CashBean cash) {
        this.cash = cash;
    }

    public List<BackpackBean> getBackpack() {
        return backpack;
    }

    public void setBackpack(List<BackpackBean> backpack) {
        this.backpack = backpack;
    }

    /**
     * Nine string fields describing one cash record. The accessor names keep the underscores of
     * the fields, for example getVideo_cash, so bean property names match the field names.
     */
    @Keep
    public static class CashBean {

        public String id;
        /**
         * Held as a String, unlike ListBean where uid is an int, so the two cannot be compared
         * without conversion.
         */
        public String uid;
        public String video_cash;
        /**
         * video_cash, zhibo_cash, subi, yuanbao and balance are separate text values; nothing here
         * sums them into balance or checks that they agree.
         */
        public String zhibo_cash;
        public String subi;
        public String yuanbao;
        public String balance;
        /**
         * addtime and uptime are kept as given text; no date parsing or format is applied here.
         */
        public String addtime;
        public String uptime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVideo_cash() {
            return video_cash;
        }

        public void setVideo_cash(String video_cash) {
            this.video_cash = video_cash;
        }

        public String getZhibo_cash() {
            return zhibo_cash;
        }

        public void setZhibo_cash(String zhibo_cash) {
            this.zhibo_cash = zhibo_cash;
        }

        public String getSubi() {
            return subi;
        }

        public void setSubi(String subi) {
            this.subi = subi;
        }

        public String getYuanbao() {
            return yuanbao;
        }

        public void setYuanbao(String yuanbao) {
            this.yuanbao = yuanbao;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }

    /**
     * Fifteen string fields for one backpack entry; like CashBean, it only stores and returns
     * values, with no validation or defaults.
     */
    @Keep
    public static class BackpackBean {

        public String id;
        public String mark;
        public String swf;
        public String gifticon;
        public String swftype;
        /**
         * needcoin and nums are strings, so a total such as needcoin "10" times nums "3" must be
         * parsed by the caller to reach 30.
         */
        public String needcoin;
        public String nums;
        public String addtime;
        public String orderno;
        public String gifticon_mini;
        public String giftname;
        /**
         * status and type are free text here; nothing in this class restricts them to a set of
         * values.
         */
        public String status;
        public String swftime;
        public String sid;
        public String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getSwf() {
            return swf;
        }

        public void setSwf(String swf) {
            this.swf = swf;
        }

        public String getGifticon() {
            return gifticon;
        }

        public void setGifticon(String gifticon) {
            this.gifticon = gifticon;
        }

        public String getSwftype() {
            return swftype;
        }

        public void setSwftype(String swftype) {
            this.swftype = swftype;
        }

        public String getNeedcoin() {
            return needcoin;
        }

        public void setNeedcoin(String needcoin) {
            this.needcoin = needcoin;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getGifticon_mini() {
            return gifticon_mini;
        }

        public void setGifticon_mini(String gifticon_mini) {
            this.gifticon_mini = gifticon_mini;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSwftime() {
            return swftime;
        }

        public void setSwftime(String swftime) {
            this.swftime = swftime;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
