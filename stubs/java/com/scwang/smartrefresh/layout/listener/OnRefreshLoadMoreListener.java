/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; the served 2.x renamed its
 * packages): written from this app's callers only. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called on pull-to-refresh and on load-more (list end reached or pulled up).
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
