package com.talmetec.sdk.adconfig;

/**
 * Stand-in for the Talmetec ad SDK's server environment config class (an ad service no registry
 * serves). The real one names the ad servers the SDK reports to and queries; the ad stand-ins
 * here talk to no server, so the environment is the release one (0) and both servers are empty.
 */
public class ServerEnvConfig {

    /** The release environment. */
    private static final int ENV_RELEASE = 0;

    private final int env = ENV_RELEASE;

    /** The server environment: 0 is release, any other value a test environment. */
    public int getEnv() {
        return env;
    }

    /**
     * The address the SDK sends its logs to; empty, as there is no ad server here.
     *
     * @param logType the kind of log (null for the default), not used by this stand-in
     */
    public String getLogServer(String logType) {
        return "";
    }

    /** The address the SDK asks for ads; empty, as there is no ad server here. */
    public String getQueryServer() {
        return "";
    }

    @Override
    public String toString() {
        return "ServerEnvConfig{env=" + env + ", logServer=" + getLogServer(null)
                + ", queryServer=" + getQueryServer() + "}";
    }
}
