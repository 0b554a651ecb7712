/*
 * Supplies the title of the page at a given position.
 */
package cn.fenvomex.manghehb.adapter.base;

public interface IPageTitle {
    CharSequence getPageTitle(int position);
}
