/*
 * Declares a public class that has no fields or methods.
 */
package cn.fenvomex.manghehb.utls.ad;

public class AdActivityHook {
}
