/*
 * Carries one integer, types, set once by the constructor.
 */
package cn.fenvomex.manghehb.event;

public class OrderClickEvent {
    public int types;

    public OrderClickEvent(int types) {
        this.types = types;
    }
}
