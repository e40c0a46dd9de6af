package com.velsatec.live.bean;

/**
 * The anchor's streaming settings that the server sends with the live SDK choice; the defaults stand when it
 * sends none.
 */
public class LiveKsyConfigBean {
}
