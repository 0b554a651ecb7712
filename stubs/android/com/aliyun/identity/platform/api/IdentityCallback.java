package com.aliyun.identity.platform.api;

/**
 * Stand-in for the Aliyun identity check callback (a real-name face check service that can't be
 * had here): gets the result of a face check.
 */
public interface IdentityCallback {

    /**
     * @param response the result
     * @return whether the callback handled it
     */
    boolean response(IdentityResponse response);
}
