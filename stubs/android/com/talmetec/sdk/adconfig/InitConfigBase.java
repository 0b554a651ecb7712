package com.talmetec.sdk.adconfig;

/**
 * Stand-in for the Talmetec ad SDK's base init config class (an ad service no registry serves):
 * the start-up settings the SDK gets, here only the built-in defaults.
 */
public class InitConfigBase {

    /** The built-in defaults. */
    public static final InitConfigBase DEFAULT = new InitConfigBase("default");

    private final String source;

    /**
     * @param source where the settings came from, shown by {@link #toString()}
     */
    protected InitConfigBase(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{source=" + source + "}";
    }
}
