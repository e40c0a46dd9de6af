/*
 * Opens the live charge dialog for an activity. It builds one ChargePayer on first use and reuses
 * it for later shows until release clears it. After a successful payment, the payer queries the
 * coin balance again.
 */
package app.recharge;

import android.support.v4.app.FragmentActivity;

import com.velsatec.common.dialog.LiveChargeDialogFragment;

import app.core.common.AgreementLinks;

public class ChargeDialogHelper {

    public FragmentActivity activity;
    public ChargePayer payer;

    public ChargeDialogHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void release() {
        if (payer != null) {
            payer.release();
        }
        payer = null;
    }

    public void showChargeDialog() {
        // The payer is created and configured only once, so later dialogs share its stored balance
        // and settings.
        if (payer == null) {
            payer = new ChargePayer(activity);
            payer.setAliPrepayInfo("Charge.getAliOrder");
            payer.setWxPrepayInfo("Charge.getWxOrder");
            payer.setAliOrderNo(AgreementLinks.CHARGE_ORDER_NO);
            payer.setListener(new ChargeListener() {
                @Override
                public void onPaySuccess() {
                    // release sets the field to null, so a success callback that arrives after
                    // release does nothing.
                    if (payer != null) {
                        payer.queryCoinBalance();
                    }
                }

                @Override
                public void onPayFailed() {

                }
            });
        }
        LiveChargeDialogFragment fragment = new LiveChargeDialogFragment();
        fragment.setPayer(payer);
        fragment.show(activity.getSupportFragmentManager(), "ChatChargeDialogFragment");
    }


}
