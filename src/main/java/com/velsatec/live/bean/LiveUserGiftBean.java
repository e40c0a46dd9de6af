/*
 * Extends UserBean with a contribution string and a guard type. Fastjson maps the guard type to
 * the JSON key "guard_type" through the annotated getter and setter.
 */
package com.velsatec.live.bean;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.UserBean;

@Keep
public class LiveUserGiftBean extends UserBean {
    public String contribution;
    public int guardType;

    public String getContribution() {
        return contribution;
    }

    @JSONField(name = "guard_type")
    public int getGuardType() {
        return guardType;
    }

    /**
     * True only when the string is neither null, empty nor exactly "0". For example null or "0"
     * give false and "15" gives true, while "0.0" also gives true because only the literal "0" is
     * excluded.
     */
    public boolean hasContribution() {
        return !TextUtils.isEmpty(contribution) && !"0".equals(contribution);
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    @JSONField(name = "guard_type")
    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
