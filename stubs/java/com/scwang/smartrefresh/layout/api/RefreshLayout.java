/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; the served 2.x renamed its
 * packages): written from this app's callers only. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as a pull-down would; false if one can't start now. */
    boolean autoRefresh();

    /** Starts a load-more as reaching the list end would; false if one can't start now. */
    boolean autoLoadMore();
}
