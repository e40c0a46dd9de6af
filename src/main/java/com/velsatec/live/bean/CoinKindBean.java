package com.velsatec.live.bean;

/**
 * The gift panel's chosen coin kind (the panel only keeps the field).
 */
public class CoinKindBean {
}
