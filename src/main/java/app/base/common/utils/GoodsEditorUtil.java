package app.base.common.utils;

import android.content.Context;

import com.velsatec.common.bean.GoodsBean;

import app.util.GoodsDialogUtil;

/**
 * A visitor's action on a goods page: buying it where it is sold.
 */
public class GoodsEditorUtil {
    public static void open(Context context, GoodsBean goods) {
        GoodsDialogUtil.buyGoods(context, goods, null);
    }
}
