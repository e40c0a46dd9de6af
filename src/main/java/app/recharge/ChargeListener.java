/*
 * Receives a payment's outcome; ChargePayer passes it on to the Alipay and WeChat pay tasks.
 */
package app.recharge;

public interface ChargeListener {
    void onPaySuccess();

    void onPayFailed();
}
