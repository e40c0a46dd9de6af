/*
 * Covers two purchase screens of the audience room, each entered through enterWithRed. The first
 * test selects a gift, picks a count from the popup under the arrow, sends the gift, then opens
 * the charge sheet from the coin view and checks how the second row's bonus layout is drawn. The
 * second test opens the buy-guard dialog, checks that choosing the second kind checks the second
 * right in the rights adapter, and confirms to get the low-balance toast.
 */
package com.velsatec.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.custom.CoinGiveLayout;
import com.velsatec.live.activity.LiveAudienceActivity;
import com.velsatec.live.adapter.GuardRightAdapter;
import com.velsatec.live.dialog.LiveGiftDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.live.danmu.GiftListPage;
import app.util.RateLimiter;

public class GiftCountAndGuardRightsTest extends LiveTestBase {

    @Test
    public void giftCountChosenOverTheArrowIsSentAndTheChargeListShowsTheBonus() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        click(a, R.id.btn_gift);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment") != null);
        LiveGiftDialogFragment gifts = (LiveGiftDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment");
        waitFor(() -> gifts.giftListPage != null && gifts.giftListPage.giftAdapter != null);
        GiftListPage page = gifts.giftListPage;
        LiveGiftBean flower = new LiveGiftBean();
        flower.id = "1";
        // Only id is set on the bean; the page is driven through onGiftSelected directly instead
        // of through a tap on the gift grid.
        page.onGiftSelected(flower);
        page.arrowView.performClick();
        // The popup's content view is the list of counts; position 4 has to be laid out before it
        // can be clicked.
        RecyclerView counts = (RecyclerView) page.popupWindow.getContentView();
        waitFor(() -> counts.findViewHolderForAdapterPosition(4) != null);
        counts.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Choosing a count dismisses the popup and nulls the field, and the dialog's giftNum takes
        // that row's value, here 10.
        assertNull(page.popupWindow);
        assertEquals("10", gifts.giftNum);
        page.sendButton.performClick();
        // Ten flowers take the balance from 100 to 90, one coin each, as with the single flower in
        // giftTakesCoinsAndShows (100 to 99).
        waitFor(() -> "90".equals(text(page.coinView)) && red.got("SendGift", "uid", "10001") != null);

        // Reset the way click() does before each tap, since this tap calls performClick directly.
        RateLimiter.lastTime = 0;
        page.coinView.performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("ChatChargeDialogFragment") != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ChatChargeDialogFragment")).getDialog()
                .findViewById(R.id.recyclerView) != null);
        RecyclerView coins = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ChatChargeDialogFragment"))
                .getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> coins.findViewHolderForAdapterPosition(1) != null);
        CoinGiveLayout bonus = coins.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.give_group);
        assertEquals(View.VISIBLE, bonus.getVisibility());
        assertEquals(0xfffff0f0, bonus.fillPaint.getColor());
        // The drawn rect must span the full width of the layout, with a delta of 0.
        assertEquals(bonus.getWidth(), bonus.rect.right, 0);
    }

    @Test
    public void buyGuardWindowShowsTheRightsOfTheKindChosen() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        a.openBuyGuardWindow();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rights list is the third ancestor of the view showing that right's text.
        RecyclerView rights = (RecyclerView) find(buy.getWindow().getDecorView(), "专属礼物").getParent().getParent().getParent();
        assertFalse(((GuardRightAdapter) rights.getAdapter()).rights.get(1).isChecked());
        // Picking the second kind (position 1) checks the right at index 1, which started out
        // unchecked.
        buy.getListView().performItemClick(null, 1, 1);
        assertTrue(((GuardRightAdapter) rights.getAdapter()).rights.get(1).isChecked());
        buy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }
}
