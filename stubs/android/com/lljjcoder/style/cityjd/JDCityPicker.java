// Stand-in for JDCityPicker: a dialog choosing province, then city, then district from a small built-in set.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    // Each line: province id, name; city id, name; then district id, name pairs.
    private static final String[][] AREAS = {
            {"510000", "四川省", "510100", "成都市", "510104", "锦江区", "510107", "武侯区", "510108", "成华区"},
            {"510000", "四川省", "510700", "绵阳市", "510703", "涪城区", "510704", "游仙区"},
            {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110105", "朝阳区", "110108", "海淀区"},
            {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310115", "浦东新区"},
            {"500000", "重庆市", "500100", "重庆市", "500103", "渝中区", "500105", "江北区"},
            {"440000", "广东省", "440100", "广州市", "440104", "越秀区", "440106", "天河区"},
            {"440000", "广东省", "440300", "深圳市", "440304", "福田区", "440305", "南山区"}};
    private Context context;
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private TextView path;
    private LinearLayout rows;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        path = row(root, "");
        path.setOnClickListener(v -> showProvinces());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        root.addView(scroll);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        showProvinces();
        dialog.show();
    }

    private TextView row(LinearLayout parent, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setPadding(40, 30, 40, 30);
        parent.addView(row);
        return row;
    }

    private void showProvinces() {
        path.setText("请选择省份");
        rows.removeAllViews();
        // Choices come only from AREAS, while the library lists the areas of all of China from
        // data it ships.
        for (int i = 0; i < AREAS.length; i++) {
            final String[] a = AREAS[i];
            if (i > 0 && AREAS[i - 1][0].equals(a[0])) continue;
            row(rows, a[1]).setOnClickListener(v -> {
                province = new ProvinceBean(a[0], a[1]);
                showCities();
            });
        }
    }

    private void showCities() {
        path.setText(province.getName());
        rows.removeAllViews();
        for (final String[] a : AREAS) {
            if (!a[0].equals(province.getId())) continue;
            row(rows, a[3]).setOnClickListener(v -> {
                city = new CityBean(a[2], a[3]);
                showDistricts(a);
            });
        }
    }

    private void showDistricts(String[] a) {
        path.setText(province.getName() + " " + city.getName());
        rows.removeAllViews();
        for (int i = 4; i + 1 < a.length; i += 2) {
            final DistrictBean district = new DistrictBean(a[i], a[i + 1]);
            row(rows, district.getName()).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onSelected(province, city, district);
            });
        }
    }
}
