/*
 * A header row with a title, a middle text and a clickable right-side text. The attributes are
 * read before the select_item layout is inflated, and the constructor then applies the title, the
 * right text and its visibility. Clicks on the right text reach the public onClickListener field
 * through the listener set in the constructor. That holds until setOnClickListener2, or a caller
 * using getRightContentTv, replaces that view's listener.
 */
package com.zenlarel.zjcdsportsite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.R;

/**
 * 选择列表子项
 */
public class SelectItem extends RelativeLayout {
    private TextView titleTv;
    private TextView rightContentTv;
    private TextView middleTv;
    private String title = "";
    private String rightContent = "";
    /**
     * Read at click time by the constructor's handler, so it can be set or changed at any point;
     * when it is null, clicks do nothing.
     */
    public OnRightClickListener onClickListener;

    private boolean isShowRight = true; //右侧是否显示

    public SelectItem(Context context) {
        this(context, null);
    }

    public SelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.select_item, this, true);

        titleTv = findViewById(R.id.title);
        titleTv.setText(title);

        middleTv = findViewById(R.id.middleTv);

        rightContentTv = findViewById(R.id.rightContent);
        rightContentTv.setText(rightContent);

        // Passes this SelectItem, not the tapped TextView, to the stored listener.
        rightContentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.rightContentClick(SelectItem.this);
            }
        });

        if (!isShowRight)
            rightContentTv.setVisibility(GONE);
        else
            rightContentTv.setVisibility(VISIBLE);

    }


    public void setTitle(String str) {
        titleTv.setText(str);
    }

    public String getTitleStr() {
        return titleTv.getText().toString();
    }

    public void setMiddle(String str) {
        middleTv.setText(str);
    }

    public void setRightContent(String str) {
        rightContentTv.setText(str);
    }

    public void setShowRight(boolean b) {
        if (b)
            rightContentTv.setVisibility(VISIBLE);
        else
            rightContentTv.setVisibility(GONE);
    }

    public TextView getRightContentTv() {
        return rightContentTv;
    }

    /**
     * Unset strings come back as null, and showing the right text defaults to true.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItem);
        title = ta.getString(R.styleable.SelectItem_title);
        rightContent = ta.getString(R.styleable.SelectItem_rightContent);
        isShowRight = ta.getBoolean(R.styleable.SelectItem_isShowRight, true);
        ta.recycle();
    }

    /**
     * Only stores the callback; the handler already attached in the constructor forwards clicks to
     * it.
     */
    public void setOnClickListener(OnRightClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Replaces the constructor's handler on rightContentTv, so the stored onClickListener stops
     * receiving clicks. The callback gets the view passed to onMultiClick.
     */
    public void setOnClickListener2(OnRightClickListener onClickListener1, View v) {
        rightContentTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onClickListener1 != null) onClickListener1.rightContentClick(v);
            }
        });
    }

    public interface OnRightClickListener {
        void rightContentClick(View v);
    }


}
