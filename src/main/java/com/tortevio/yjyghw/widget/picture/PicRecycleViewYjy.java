package com.tortevio.yjyghw.widget.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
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
import com.tortevio.yjyghw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 图片网格：展示网络图片，可添加本地图片，每张图片右上角可直接删除
 * </pre>
 * Grid of pictures ending in an "add" tile (while fewer than max_num pictures are shown). Unlike
 * PicRecycleViewTwoYjy, the corner icon deletes its picture at once instead of marking it. A tap
 * on a picture opens the big-picture preview. The picker only works when the view is built while
 * its AppCompatActivity is being created (from the activity's layout); otherwise the add tile does
 * nothing.
 */
public class PicRecycleViewYjy extends RecyclerView {

    private int columnNum, maxNum;
    private int defultAddPic;
    private boolean delectIconVisible = true;

    private final ArrayList<PicBean> picPathList = new ArrayList<>();
    private PicAdapter picAdapter;
    private ActivityResultLauncher<Intent> photoPicker;

    public PicRecycleViewYjy(Context context) {
        this(context, null);
    }

    public PicRecycleViewYjy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicRecycleViewYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerPicker(PicRecycleViewTwoYjy.getAppCompatActivity(context));
        // Same attributes as PicRecycleViewTwoYjy: 0 add image, 1 columns, 2 max count.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PicRecycleView);
        columnNum = ta.getInt(R.styleable.PicRecycleView_column_num, 3);
        maxNum = ta.getInt(R.styleable.PicRecycleView_max_num, 3);
        defultAddPic = ta.getResourceId(R.styleable.PicRecycleView_add_pic, R.mipmap.customer_bg_photo);
        ta.recycle();
        initAdapter(context);
    }

    /**
     * Shows the urls. With isAddPic the add tile follows them (until max_num is reached); without
     * it the grid only displays.
     */
    public void initUrlList(List<String> urlList, boolean isAddPic) {
        picPathList.clear();
        if (urlList != null) {
            for (String url : urlList) {
                picPathList.add(new PicBean(null, url));
            }
        }
        if (isAddPic) {
            updateAddTile();
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Shows (true) or hides (false) the delete icon of every picture.
     */
    public void setDelectIconVisibale(boolean visible) {
        delectIconVisible = visible;
        picAdapter.notifyDataSetChanged();
    }

    private void initAdapter(Context context) {
        setLayoutManager(new GridLayoutManager(context, columnNum));
        updateAddTile();
        picAdapter = new PicAdapter(picPathList);
        setAdapter(picAdapter);
        addItemDecoration(new RecycleViewDividerYjy(context, SizeUtils.dp2px(5)));

        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (picPathList.get(position).isAddPic) {
                openPicker();
            } else if (context instanceof Activity) {
                // The tile is always last, so a picture's position is also its index here.
                ArrayList<String> list = new ArrayList<>();
                for (PicBean p : picPathList) {
                    if (!p.isAddPic) {
                        list.add(p.picPathUri != null ? String.valueOf(p.picPathUri) : p.picPath);
                    }
                }
                ImageUtilsYjy.skipToBigPic((Activity) context, position, list);
            }
        });
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete && !picPathList.get(position).isAddPic) {
                picPathList.remove(position);
                updateAddTile();
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the add tile last while there are fewer than maxNum pictures, and removes it once the
     * grid is full.
     */
    private void updateAddTile() {
        boolean hasTile = !picPathList.isEmpty() && picPathList.get(picPathList.size() - 1).isAddPic;
        int pictures = hasTile ? picPathList.size() - 1 : picPathList.size();
        if (pictures < maxNum && !hasTile) {
            picPathList.add(new PicBean(defultAddPic));
        } else if (pictures >= maxNum && hasTile) {
            picPathList.remove(picPathList.size() - 1);
        }
    }

    private void openPicker() {
        if (photoPicker == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        photoPicker.launch(intent);
    }

    /**
     * Registration throws once the activity is started; the picker then stays null.
     */
    private void registerPicker(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        try {
            photoPicker = activity.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        Intent data = result.getData();
                        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                            return;
                        }
                        List<Uri> picked = new ArrayList<>();
                        if (data.getClipData() != null) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                picked.add(data.getClipData().getItemAt(i).getUri());
                            }
                        } else if (data.getData() != null) {
                            picked.add(data.getData());
                        }
                        addLocalPics(activity, picked);
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds picked pictures before the tile, up to maxNum pictures in all.
     */
    private void addLocalPics(Context context, List<Uri> picked) {
        boolean dropped = false;
        for (Uri uri : picked) {
            boolean hasTile = !picPathList.isEmpty() && picPathList.get(picPathList.size() - 1).isAddPic;
            int pictures = hasTile ? picPathList.size() - 1 : picPathList.size();
            if (pictures >= maxNum) {
                dropped = true;
                break;
            }
            if (ObjectUtils.isNotEmpty(uri.getPath())) {
                picPathList.add(pictures, new PicBean(uri, uri.getPath()));
            }
        }
        if (dropped) {
            Toast.makeText(context, "最多只能选择 " + maxNum + " 张图片", Toast.LENGTH_SHORT).show();
        }
        updateAddTile();
        picAdapter.notifyDataSetChanged();
    }

    private class PicAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

        private final RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(20))
                .centerCrop();

        PicAdapter(List<PicBean> data) {
            super(R.layout.base_item_picrecycleview_yjy, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PicBean d) {
            ImageView ivPic = holder.getView(R.id.iv_pic);
            if (d.isAddPic) {
                holder.setGone(R.id.iv_delete, false);
                Glide.with(mContext).load(d.picRes).apply(requestOptions).into(ivPic);
            } else {
                holder.setGone(R.id.iv_delete, delectIconVisible);
                Object source = d.picPathUri != null ? d.picPathUri : d.picPath;
                Glide.with(mContext).load(source).apply(requestOptions).into(ivPic);
            }
            holder.addOnClickListener(R.id.iv_delete);
        }
    }

    private static class PicBean {
        boolean isAddPic;
        int picRes;
        Uri picPathUri;
        String picPath;

        /**
         * The add tile.
         */
        PicBean(int picRes) {
            this.picRes = picRes;
            isAddPic = true;
        }

        /**
         * A picture: a picked local one (Uri set) or a url (Uri null).
         */
        PicBean(Uri picPathUri, String picPath) {
            this.picPathUri = picPathUri;
            this.picPath = picPath;
        }
    }
}
