// Stands in for TiSDK's rock (shake) effect list (cn.tillusory.sdk.bean, not served).
package cn.tillusory.sdk.bean;

public enum TiRockEnum {
    NO_ROCK, DAZZLED_COLOR_ROCK, LIGHT_COLOR_ROCK, DIZZY_GIDDY_ROCK, ASTRAL_PROJECTION_ROCK
}
