/*
 * Carries the id of one dynamic, set by the constructor.
 */
package cn.fenvomex.manghehb.event;

public class DeleteDynamicEvent {
    public String dynamicId;
    public DeleteDynamicEvent(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
