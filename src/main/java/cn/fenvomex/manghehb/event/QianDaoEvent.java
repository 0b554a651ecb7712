/*
 * Deprecated empty class that carries nothing beyond its type.
 */
package cn.fenvomex.manghehb.event;

@Deprecated
public class QianDaoEvent {

}
