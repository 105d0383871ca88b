// Stand-in for CityPicker: a dialog with a located-city row and a small built-in city list; reports the city picked.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;

public class CityPicker {
    private static final String[][] CITIES = {{"北京", "北京", "110100"}, {"上海", "上海", "310100"},
            {"广州", "广东", "440100"}, {"深圳", "广东", "440300"}, {"成都", "四川", "510100"}, {"绵阳", "四川", "510700"},
            {"重庆", "重庆", "500100"}};
    private static WeakReference<CityPicker> showing;
    private final Activity activity;
    private LocatedCity located;
    private int locateState = LocateState.FAILURE;
    private boolean animation = true;
    private OnPickListener listener;
    private Dialog dialog;
    private TextView locateRow;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        located = city;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        locateRow = row(rows, "");
        locateRow.setOnClickListener(v -> {
            if (locateState == LocateState.SUCCESS) pick(0, located);
            else if (locateState == LocateState.FAILURE) locate();
        });
        for (int i = 0; i < CITIES.length; i++) {
            final int position = i + 1;
            final City city = new City(CITIES[i][0], CITIES[i][1], CITIES[i][2]);
            row(rows, city.getName()).setOnClickListener(v -> pick(position, city));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows);
        dialog.setContentView(scroll);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        dialog.setOnDismissListener(d -> {
            if (showing != null && showing.get() == this) showing = null;
        });
        dialog.getWindow().setWindowAnimations(animation ? android.R.style.Animation_InputMethod : 0);
        showing = new WeakReference<>(this);
        dialog.show();
        if (located == null) locate();
        else update(LocateState.SUCCESS);
    }

    private TextView row(LinearLayout rows, String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextSize(16);
        row.setPadding(40, 30, 40, 30);
        rows.addView(row);
        return row;
    }

    private void locate() {
        update(LocateState.LOCATING);
        if (listener != null) listener.onLocate();
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPicker target = showing == null ? null : showing.get();
        if (target == null || target.activity != activity) target = this;
        target.located = city;
        target.update(city == null && state == LocateState.SUCCESS ? LocateState.FAILURE : state);
    }

    private void update(int state) {
        locateState = state;
        if (locateRow == null) return;
        locateRow.setText(state == LocateState.SUCCESS ? "当前定位：" + located.getName()
                : state == LocateState.LOCATING ? "正在定位…" : "定位失败，点击重试");
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        if (listener != null) listener.onPick(position, city);
    }
}
