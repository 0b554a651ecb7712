package com.talmetec.sdk.registry;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Talmetec ad SDK name registry (an ad service no registry serves). The SDK's
 * plug-ins would list their names here; none are loaded in this build, so both lists are empty.
 */
public final class NameRegistry {

    private NameRegistry() {
    }

    /** Names of the loaded SDK parts (none here). */
    public static List<String> getNames() {
        return Collections.emptyList();
    }

    /** Names of the loaded debug parts (none here). */
    public static List<String> getDebugNames() {
        return Collections.emptyList();
    }
}
