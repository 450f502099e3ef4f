/*
 * Inflates item_message_list_one_yjy once for each string in the list. convert binds nothing, so
 * every row shows the layout as inflated.
 */
package com.tortevio.yjyghw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;

import java.util.List;

public class MessageListAdapterYjy  extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageListAdapterYjy(List<String> data) {
        super(R.layout.item_message_list_one_yjy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
