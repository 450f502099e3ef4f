/*
 * Shows a centered popup with three actions for the place text in content: open it in Baidu Map,
 * open it in Amap, or copy it to the clipboard. Each button runs its action and then dismisses, so
 * the popup closes whether or not the launch worked. The two static methods convert a LatLngYjy
 * between coordinate offsets and use no popup state.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.utils.LatLngYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;

import java.util.List;

public class MapPopWindowYjy extends CenterPopupView {
    private Context context;
    private String lat, lng, content;

    public MapPopWindowYjy(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public MapPopWindowYjy(Context context, String content, String lat, String lng) {
        super(context);
        this.context = context;
        this.content = content;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_map_yjy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_bai_du = findViewById(R.id.tv_bai_du);
        TextView tv_gao_de = findViewById(R.id.tv_gao_de);
        TextView tv_cope = findViewById(R.id.tv_cope);

        tv_bai_du.setOnClickListener(v -> {
            gotoBaiduMap(content);
            dismiss();
        });
        tv_gao_de.setOnClickListener(v -> {
            gotoGaodeMap(content);
            dismiss();
        });
        tv_cope.setOnClickListener(v -> {
            copyText();
            dismiss();
        });
    }


    //跳转高德地图
    public void gotoGaodeMap(String name) {
        try {
            String url = "androidamap://route?sourceApplication=amap&dname=" + name + "&dev=0&t=0";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // androidamap scheme; that, and any other exception, lands in the catch and shows a
            // toast.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastObjectYjy.showShort("请安装高德地图");
        }
    }

    //跳转百度地图
    public void gotoBaiduMap(String name) {
        try {
            Uri uri = Uri.parse("baidumap://map/navi?query=" + name + "&src=com.bjyyghyyt");

            // The fallback matches the Amap call: with no app for the baidumap scheme, the launch
            // throws and the catch shows a toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            ToastObjectYjy.showShort("请安装百度地图");
        }
    }

    //判断是否安装目标应用
    private boolean isInstalled(String name) {
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfo.size(); i++) {
            String pn = packageInfo.get(i).packageName;
            if (pn.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /*
     * 复制到剪贴板
     */
    private void copyText() {
        // replaceAll reads its first argument as a regular expression; this one has no special
        // characters, so each literal occurrence of the label prefix is stripped before copying.
        String text = content.replaceAll("取号地点： ", "");
        ToastObjectYjy.showShort("复制成功");
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        cmb.setPrimaryClip(clip);
    }


    /**
     * 百度地图转高德地图
     */
    public static LatLngYjy BD2GCJ(LatLngYjy bdLatLng) {
        // Reverses GCJ2BD approximately: it removes the fixed shift first, then undoes the sine
        // and cosine nudges using the shifted values instead of the originals.
        double x = bdLatLng.longitude - 0.0065, y = bdLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new LatLngYjy(gcjLat, gcjLng);
    }

    /*
    高德转百度
     */
    public static LatLngYjy GCJ2BD(LatLngYjy gcjLatLng) {
        // Works in polar form: z is the distance of the (longitude, latitude) pair from the origin
        // and theta its angle, each nudged by a term from one axis. Example: (0, 0) gives z 0 and
        // theta 0.000003, so the result is latitude 0.006, longitude 0.0065.
        double x = gcjLatLng.longitude, y = gcjLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new LatLngYjy(bdLat, bdLng);
    }
}
