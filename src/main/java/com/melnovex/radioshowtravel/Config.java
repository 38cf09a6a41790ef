package com.melnovex.radioshowtravel;

/**
 * Build-time settings read as constants. Each is a static final primitive or string, so Java
 * copies its value into every class that uses it. After changing a value, recompile those classes
 * too, or they keep the old one.
 */
public class Config {
    /**
     * The default volume value
     */
    public static final int DEFAULT_VOLUME = 10;

    /**
     * The waiting time in milliseconds on the splash screen
     */
    public static final int SPLASH_TIME = 3000;

    /**
     * The url of the radio stream to play
     */
    public static final String RADIO_STREAM_URL = "http://stream.radio.example:7948/";

    /**
     * If the play of the song must start automatically
     */
    public static final boolean ENABLE_AUTO_PLAY = true;

    /**
     * Enable admin panel link
     */
    public static final boolean ENABLE_ADMIN_PANEL = false;

    /**
     * The administration panel url
     */
    public static final String ADMIN_PANEL_URL = "http://10.0.2.2/your_single_radio";

    /**
     * Enable display interstitial ads when Play/Pause button are clicked
     */
    public static final boolean ENABLE_INTERSTITIAL_ON_PLAY_BUTTON = false;

    /**
     * Enable display banner ads in main layout.
     */
    public static final boolean ENABLE_MAIN_BANNER_ADS = false;

    /**
     * Enable display interstitial ads in main layout.
     */
    public static final boolean ENABLE_MAIN_INTERSTITIAL_ADS = false;

    /**
     * Display interstitial ads every X radio stream played
     */
    public static final int SHOW_INTERSTITIAL_AFTER_X_PLAYED = 2;
}
