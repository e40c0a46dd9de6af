package org.ox.carrier;

/**
 * China Telecom channel of the aggregator SDK; see UnicomChannelHandler.
 */
public class TelecomChannelHandler extends UnicomChannelHandler {
    public TelecomChannelHandler() {
        operatorType = "2";
    }
}
