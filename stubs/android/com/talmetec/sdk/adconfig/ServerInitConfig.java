package com.talmetec.sdk.adconfig;

/**
 * Stand-in for the Talmetec ad SDK's server init config class (an ad service no registry serves).
 * The real one holds the start-up settings the ad server sends; there is no ad server here, so
 * only the defaults exist.
 */
public class ServerInitConfig extends InitConfigBase {

    /** The settings used before (and here instead of) any sent by the server. */
    public static final ServerInitConfig DEFAULT = new ServerInitConfig("default");

    private ServerInitConfig(String source) {
        super(source);
    }
}
