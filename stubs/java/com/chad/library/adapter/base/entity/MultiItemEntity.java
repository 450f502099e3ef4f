/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base; the served 3.x/4.x
 * moved these classes): written from this app's callers only. */
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter: its type picks the layout given to addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
