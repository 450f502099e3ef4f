/*
 * Grid of picture thumbnails that the user can add to, preview and delete from. picPathList is
 * shown by the adapter and holds the pictures followed, while fewer than maxNum are present, by
 * one add tile; inserts go before that tile, and checkPicFull then trims the list to maxNum,
 * dropping the tile when full. Tapping the tile opens the system image picker through a result
 * launcher registered in the constructor, and the chosen Uris come back through setResultPicUrl.
 * Tapping a picture can open a preview, tapping its corner icon toggles a selection, and
 * deleteAdapterData removes every selected picture.
 */
package com.tortevio.yjyghw.widget.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.tortevio.yjyghw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 可以自定义添加、删除等功能的 RecyclerView
 * </pre>
 */
public class PicRecycleViewTwoYjy extends RecyclerView {


    /**
     * =================================================================================================================================================================================================================
     * 变量
     * =================================================================================================================================================================================================================
     */

    //①属性
    private int columnNum, maxNum;
    /**
     * Drawable resource id shown on the add tile, read from the add_pic attribute.
     */
    private int defultAddPic;

    //②数据
    private ArrayList<PicRVBean> picPathList = new ArrayList<>();

    //③控件
    private PicRVAdapter picRVAdapter;

    //④其他
    private int CHOOSE_REQUEST;
    /**
     * Set when checkPicFull trims the list to maxNum, which also drops the add tile;
     * deleteAdapterData reads it to know whether a tile must be appended again.
     */
    private boolean isFull = false;


    /**
     * Stays null when the constructor cannot register it, and openPicker then does nothing.
     */
    ActivityResultLauncher<Intent> photoPicker;


    /**
     * =================================================================================================================================================================================================================
     * 重写的构造函数
     * =================================================================================================================================================================================================================
     */
    public PicRecycleViewTwoYjy(Context context) {
        this(context, null);
    }

    public PicRecycleViewTwoYjy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicRecycleViewTwoYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The launcher goes to the activity's result registry, which takes it whether or not the
        // activity has started. If the context does not unwrap to an AppCompatActivity, the call
        // fails inside the empty catch, photoPicker stays null and the add tile opens nothing.
        openMultiPhoto(getAppCompatActivity(context));
        // 解析属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PicRecycleView);
        // Defaults when the attributes are absent: three columns, at most three pictures, and
        // customer_bg_photo as the tile image.
        columnNum = ta.getInt(R.styleable.PicRecycleView_column_num, 3);
        maxNum = ta.getInt(R.styleable.PicRecycleView_max_num, 3);
        defultAddPic = ta.getResourceId(R.styleable.PicRecycleView_add_pic, R.mipmap.customer_bg_photo);
        ta.recycle();

        // Runs after the attributes are read, because the grid span and the add tile need
        // columnNum and defultAddPic.
        initAdapter(context);

    }


    /**
     * =================================================================================================================================================================================================================
     * get / set
     * =================================================================================================================================================================================================================
     */

    public void initUrlList(List<String> urlList) {
        // Rebuilds the list with the tile first, so each URL inserted at size() - 1 lands just
        // before the tile and the input order is kept. Example: maxNum 3 and five URLs give six
        // entries, which checkPicFull cuts to the first three URLs with no tile.
        picPathList.clear();
        addLastPic();
        for (String url : urlList) {
            // Entries made here are network pictures: isNetPic is true and there is no Uri, so
            // they load by picPath and are left out of getLocalPicPathList.
            picPathList.add(picPathList.size() - 1, new PicRVBean(url, true));
        }
        checkPicFull();
        picRVAdapter.notifyDataSetChanged();
    }


    /**
     * With isAddPic false the list holds only the given URLs, with no tile and no trimming to
     * maxNum, and isFull keeps its earlier value.
     */
    public void initUrlList(List<String> urlList, boolean isAddPic) {
        if (isAddPic) {
            initUrlList(urlList);
        } else {
            picPathList.clear();
            for (String url : urlList) {
                picPathList.add(new PicRVBean(url, true));
            }
            picRVAdapter.notifyDataSetChanged();
        }
    }

    //删除选中的图片
    public void deleteAdapterData() {
        if (ObjectUtils.isNotEmpty(picPathList)) {
            // Walks backwards so that removing index i does not shift the entries still to be
            // checked.
            for (int i = picPathList.size() - 1; i >= 0; i--) {
                if (picPathList.get(i).isBox) {
                    picPathList.remove(i);
                }
            }
            // A full list had its tile trimmed off, so one is appended at the end for the room
            // just made.
            if (isFull) {
                addLastPic();
            }
            picRVAdapter.notifyDataSetChanged();
            isFull = false;
        }
    }

    //将rv中本地图片的Uri暴露出来
    public ArrayList<Uri> getLocalPicPathList() {
        ArrayList<Uri> localPicList = new ArrayList<>();
        for (PicRVBean p : picPathList) {
            // Only pictures that came from the picker qualify: URL pictures are network pictures,
            // and the tile has no Uri.
            if (!p.isNetPic && !p.isAddPic) {
                localPicList.add(p.picPathUri);
            }
        }
        return localPicList;
    }

    //设置选择框是否显示
    public void setDelectIconVisibale(boolean visible) {
        for (PicRVBean bean : picPathList) {
            // The tile's flag is set too, but convert hides the icon on the tile whatever the flag
            // says.
            bean.isDelectIconVisible = visible;
        }
        picRVAdapter.notifyDataSetChanged();

    }

    /**
     * =================================================================================================================================================================================================================
     * RecyclerView 和 adapter 的初始化和响应事件
     * =================================================================================================================================================================================================================
     */
    private void initAdapter(Context context) {
        // The grid gets columnNum spans, so pictures wrap into rows of that many.
        setLayoutManager(new GridLayoutManager(context, columnNum));
        // The tile is added before the adapter is created, so the first layout already shows it.
        addLastPic();
        // Every method here changes picPathList directly and then calls notifyDataSetChanged on
        // this adapter so the grid redraws.
        picRVAdapter = new PicRVAdapter(R.layout.base_item_picrecycleview_two_yjy, picPathList);
        setAdapter(picRVAdapter);
        //设置RecyclerView的分割线
        addItemDecoration(new RecycleViewDividerYjy(context, SizeUtils.dp2px(5)));

        picRVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (picPathList.get(position).isAddPic) {
                    openPicker();
                } else {
                    //跳转大图预览
                    if (context instanceof Activity) {
                        // Builds one string per entry, the Uri when set and the path otherwise, so
                        // the clicked position points at the same picture in the preview list.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < picRVAdapter.getData().size(); i++) {
                            if (ObjectUtils.isNotEmpty(picPathList.get(i).picPathUri)) {
                                list.add(String.valueOf(picPathList.get(i).picPathUri));
                            } else {
                                list.add(picPathList.get(i).picPath);
                            }
                        }
                        ImageUtilsYjy.skipToBigPic((Activity) context, position, list);

                    }
                }
            }
        });

        picRVAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The corner icon is the only child click target, registered in convert; each tap
                // flips isBox, which convert shows as the selected or unselected image.
                if (view.getId() == R.id.iv_delete) {
                    if (picPathList.get(position).isBox) {
                        picPathList.get(position).isBox = false;
                    } else {
                        picPathList.get(position).isBox = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }

    private void checkPicFull() {
        // The size includes the tile. Example: maxNum 3 with 3 pictures plus the tile gives 4,
        // which is over 3, so the last element (the tile) is removed, with any pictures past
        // maxNum.
        if (picPathList.size() > maxNum) {
            isFull = true;
            // Clearing the subList view removes that tail from picPathList itself.
            picPathList.subList(maxNum, picPathList.size()).clear();
        } else {
            isFull = false;
        }
    }

    private void addLastPic() {
        // The tile entry has isAddPic true and its delete icon hidden.
        picPathList.add(new PicRVBean(defultAddPic));
    }


    /**
     * =================================================================================================================================================================================================================
     * 所属adapter
     * =================================================================================================================================================================================================================
     */

    private class PicRVAdapter extends BaseQuickAdapter<PicRVBean, BaseViewHolder> {

        private PicRVAdapter(int layoutResId, List<PicRVBean> data) {
            super(layoutResId, data);
            // Glide rounds the corners to a radius of 20 pixels.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            requestOptions = new RequestOptions().
                            transform(roundedCorners).
                            centerCrop();
        }

        /**
         * Field initializers run after the super call but before the rest of the constructor body,
         * so this null is set first and then replaced by the options built above.
         */
        private RequestOptions requestOptions = null;

        @Override
        protected void convert(BaseViewHolder holder, PicRVBean d) {
            RImageView iv_pic = holder.getView(R.id.iv_pic);
            RImageView iv_delete = holder.getView(R.id.iv_delete);
            // The tile never shows the selection icon and loads its drawable resource id.
            if (d.isAddPic) {
                iv_delete.setVisibility(View.GONE);
                Glide.with(mContext).load(d.picRes).apply(requestOptions).into(iv_pic);
            } else {
                if (d.isBox) {
                    iv_delete.setImageResource(R.mipmap.xz_yjy);
                } else {
                    iv_delete.setImageResource(R.mipmap.wxz_yjy);
                }
                if (d.isDelectIconVisible) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                // Picker pictures load from their content Uri; URL pictures have no Uri and load
                // from picPath.
                if (ObjectUtils.isNotEmpty(d.picPathUri)) {
                    Glide.with(mContext).load(d.picPathUri).apply(requestOptions).into(iv_pic);
                } else {
                    Glide.with(mContext).load(d.picPath).apply(requestOptions).into(iv_pic);
                }
            }
            // Registered for every row, so icon taps reach the listener set in initAdapter; on the
            // tile the icon is gone and cannot be tapped.
            holder.addOnClickListener(R.id.iv_delete);
        }
    }

    /**
     * One grid entry in one of three forms, set by its constructor: the add tile, a picker picture
     * with Uri and path, or a URL picture with only a path.
     */
    private class PicRVBean {
        boolean isNetPic;
        boolean isAddPic;
        /**
         * Selection mark toggled by the corner icon; deleteAdapterData removes the entries where
         * it is true.
         */
        boolean isBox = false;
        boolean isDelectIconVisible;
        int picRes;
        Uri picPathUri;
        String picPath;

        public PicRVBean(int picRes) {
            this.picRes = picRes;
            isAddPic = true;
            isDelectIconVisible = false;
        }

        public PicRVBean(Uri picPathUri, String picPath, boolean isNetPic) {
            this.picPathUri = picPathUri;
            this.picPath = picPath;
            this.isNetPic = isNetPic;
            isAddPic = false;
            isDelectIconVisible = true;
        }

        public PicRVBean(String picPath, boolean isNetPic) {
            this.picPath = picPath;
            this.isNetPic = isNetPic;
            isAddPic = false;
            isDelectIconVisible = true;
        }
    }

    /**
     * =================================================================================================================================================================================================================
     * 图片选择器
     * =================================================================================================================================================================================================================
     */

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // 允许同时选择多张图片
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // Without a registered launcher, a tap on the tile does nothing.
        if (photoPicker != null) {
            photoPicker.launch(intent);
        }
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it meets an
     * AppCompatActivity; a context with none in its chain gives null.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        // This test has to come first, because an activity is itself a ContextWrapper and would
        // otherwise be unwrapped past.
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getAppCompatActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public void openMultiPhoto(AppCompatActivity appCompatActivity) {
        try {
            // Keyed by the view's id, so that a result still finds this view's picker after the
            // activity is recreated.
            photoPicker = appCompatActivity.getActivityResultRegistry().register("PicRecycleViewTwoYjy#" + getId(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        // Cancelled picks and results without data leave the list unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                Intent data = result.getData();
                                List<Uri> picUrl = new ArrayList<>();
                                if (data != null) {
                                    // ClipData is set when several images were picked.
                                    if (data.getClipData() != null) {
                                        // 用户选择了多张图片
                                        int count = data.getClipData().getItemCount();
                                        // 检查选择的图片数量是否超过限制（已有的图片也计入，列表末尾是添加按钮）
                                        int maxSelection = Math.min(count, maxNum - (picPathList.size() - 1));
                                        // maxSelection is the room left. Example: maxNum 3 with
                                        // one picture plus the tile gives size 2 and room 3 - 1 =
                                        // 2, so picking four keeps the first two and shows the
                                        // limit toast. When the room is zero or less, the loop
                                        // adds nothing.
                                        for (int i = 0; i < maxSelection; i++) {
                                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                                            picUrl.add(imageUri);
                                        }
                                        // 提示用户选择的图片数量超出限制
                                        if (count > maxSelection) {
                                            Toast.makeText(appCompatActivity, "最多只能选择 " + maxNum + " 张图片", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (data.getData() != null) {
                                        // 用户选择了一张图片
                                        Uri imageUri = data.getData();
                                        // A single pick is not capped here; checkPicFull in
                                        // setResultPicUrl trims it.
                                        picUrl.add(imageUri);
                                    }
                                    // 调用 setResultPicUrl 方法处理图片 Uri 列表
                                    setResultPicUrl(picUrl);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }


    /**
     * Inserts each Uri from the picker before the last entry, the add tile, as a local picture.
     */
    public void setResultPicUrl(List<Uri> picUrl) {
        if(picUrl == null) return;
        for (int i = 0; i < picUrl.size(); i++) {
            Uri picPathUri = picUrl.get(i);
            String picPath = picUrl.get(i).getPath();
            // Uris whose getPath is empty are skipped and never enter the list.
            if (ObjectUtils.isNotEmpty(picPath)) {
                picPathList.add(picPathList.size() - 1, new PicRVBean(picPathUri, picPath, false));
            }
        }
        // Trimming runs once after all inserts, so pictures beyond maxNum are cut from the end
        // together with the tile.
        checkPicFull();
        picRVAdapter.notifyDataSetChanged();
    }
}
