package com.velsatec.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.UserBean;

/**
 * A guard of a room: the user and the guard type.
 */
public class GuardUserBean extends UserBean {
    @JSONField(name = "guard_type")
    public int guardType;

    public int getGuardType() {
        return guardType;
    }
}
