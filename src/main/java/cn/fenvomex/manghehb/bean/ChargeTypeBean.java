/*
 * Charge option holding an icon int, a label and a type code; the two-argument constructor leaves
 * types at 0.
 */
package cn.fenvomex.manghehb.bean;

public class ChargeTypeBean {
    public int icon;
    public String name;
    public int types;


    public ChargeTypeBean(int icon, String name, int types) {
        this.icon = icon;
        this.name = name;
        this.types = types;
    }
    public ChargeTypeBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
