package com.talmetec.sdk.client.ad.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Talmetec ad SDK package black/white list (an ad service no registry serves):
 * app packages the ad server blocks or allows.
 */
public class BwPackageList {

    private final List<String> blackList = new ArrayList<>();
    private final List<String> whiteList = new ArrayList<>();

    public List<String> getBlackList() {
        return blackList;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    @Override
    public String toString() {
        return "BwPackageList{black=" + blackList + ", white=" + whiteList + "}";
    }
}
