/*
 * A form row that puts a SelectItem header (title, middle text, optional right-side text) above a
 * content area whose form is picked once, in the constructor, from the integer type attribute. The
 * attributes are read first, then the publish_item layout is inflated, and the switch shows one
 * content view for each type from 0 to 9 and hides the rest. Later setters write into those views,
 * and setContent and getText branch on the stored type. The logo setters branch instead on whether
 * logoLayout2 is visible. One OnRightAndContentClickListener can be attached to every clickable
 * part, and it always receives this PublicItem.
 */
package com.zenlarel.zjcdsportsite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.view.edittext.DrawableRightListener;
import com.zenlarel.zjcdsportsite.view.edittext.XEditText;
import com.zenlarel.zjcdsportsite.view.listadapter.SimpleSingleLayoutAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 发布内容item
 *      标题、中间内容、显示或隐藏右侧内容，根据type属性切换显示样式(0~9)
 */
public class PublicItem extends RelativeLayout {
    private TextView tvContent;
    private TextView tvContent2;
    public XEditText edContent;
    private String title;

    /**
     * Text for the header's right-side view; null when the attribute is absent.
     */
    private String rightContent; //右侧文本
    private boolean isShowRight = true; //右侧是否显示
    /**
     * Overwritten in getAttrs by the content attribute, which may be null.
     */
    private String content = "";
    private String middleContent = "";

    /**
     * Applied in the constructor whatever the type, so a type 5 field can also be made numeric.
     */
    private boolean onlyNumEdit = false; //可编辑时只能输入数字(可选)
    /**
     * The style from 0 to 9, read from the type attribute. No setter changes it, so it is fixed
     * after construction.
     */
    private int type = 0;

    private Context mContext;
    /**
     * Path or URL of the last image set through setLogoImg. setLogoImgHttpUrl resets it to an
     * empty string, and setLogoImgNoSave leaves it as it was.
     */
    private String logoPath = "";

    private SelectItem selectItem;
    private WebView webView;

    private LinearLayout leftRightContent; //左右内容
    private TextView contentByLeft;
    private TextView contentByRight;

    private RecyclerView list_view; //显示列表

    private LinearLayout timeLayout;//时间内容 年-月-日 时：分

    private TextView gameTime;//比赛时间
    private TextView defaultTime;//默认时间
    /**
     * Fallback time in milliseconds, returned by getTimeMillise when the shown text cannot be
     * parsed.
     */
    private long longTime;

    private SimpleSingleLayoutAdapter adapter; //列表

    private ImageView logoImg;
    private LinearLayout logoLayout2;
    private ImageView logo_img2;
    private String publishItemHint = "";


    public PublicItem(Context context) {
        this(context, null);
    }

    public PublicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // This must run before the header is filled and before the type switch, because both read
        // the fields it sets.
        getAttrs(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.publish_item, this, true);

        tvContent = findViewById(R.id.tvContent);
        tvContent2 = findViewById(R.id.tvContent2);
        edContent = findViewById(R.id.edContent);
        // Keeps the clear icon in step with the field: the icon is shown while there is text and
        // removed when the field is empty.
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    edContent.clearAllDrawable();
                } else {
                    edContent.setDrawableRight(R.mipmap.shanchu1);
                }
            }
        });
        // Tapping the right drawable empties the field, and the watcher above then removes the
        // icon.
        edContent.setDrawableRightListener(new DrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                edContent.setText("");
            }
        });
        if (onlyNumEdit) {
            edContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        selectItem = findViewById(R.id.selectItem);
        selectItem.setTitle(title);
        selectItem.setRightContent(rightContent);
        // The type has already been read, so a type 5 row writes this initial text into edContent
        // rather than tvContent.
        setContent(content);
        selectItem.setShowRight(isShowRight);
        selectItem.setMiddle(middleContent);

        webView =  findViewById(R.id.webview);

        leftRightContent =  findViewById(R.id.left_right_content);
        contentByLeft =  findViewById(R.id.contentByLeft);
        contentByRight =  findViewById(R.id.contentByRight);

        list_view =  findViewById(R.id.list_view);

        timeLayout =  findViewById(R.id.timeLayout);
        gameTime =  findViewById(R.id.gameTime);
        defaultTime =  findViewById(R.id.defaultTime);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day ahead of construction. The product
        // fits in an int, so it does not overflow.
        longTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        // This is the same pattern that setGameTime(Long) and getTimeMillise use, so the default
        // text parses back to longTime at minute precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        gameTime.setText(format.format(longTime));

        logoImg =  findViewById(R.id.logo_img);
        logoLayout2 =  findViewById(R.id.logoLayout2);
        logo_img2 =  findViewById(R.id.logo_img2);

        //样式判断
        switch (type) {
            case 0: //从左到右
                webView.setVisibility(GONE);
                tvContent.setVisibility(VISIBLE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);

                // The hint attribute is null when unset; the ternary turns null or empty into an
                // empty hint.
                tvContent.setHint(!TextUtils.isEmpty(publishItemHint) ? publishItemHint : "");
                break;
            case 1: //点击编辑形式
                webView.setVisibility(VISIBLE);
                // Passing an empty string makes setWebViewContent load its built-in prompt
                // paragraph.
                setWebViewContent(""); //默认提示
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
            case 2: //点击左右选择形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(VISIBLE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
            case 3: //时间
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(VISIBLE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
            case 4: //点击上传图片形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(VISIBLE);
                // Fixed label for the upload form. setLogoImg and its variants hide this label
                // once an image is shown.
                tvContent.setText("\u70b9\u51fb\u4e0a\u4f20");
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);

                break;
            case 5: //可编辑形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(VISIBLE);
                edContent.setHint(!TextUtils.isEmpty(publishItemHint) ? publishItemHint : "");
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
            case 6: //增加头像形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(VISIBLE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
            case 7: //显示列表形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(VISIBLE);
                tvContent2.setVisibility(GONE);
                break;
            case 8: //点击定位
                webView.setVisibility(GONE);

                tvContent.setVisibility(VISIBLE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(GONE);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                // Both hints are fixed text; the attribute hint is not used for this type.
                tvContent.setHint("\u70b9\u51fb\u5b9a\u4f4d\u5750\u6807");
                tvContent2.setHint("\u70b9\u51fb\u5b9a\u4f4d\u533a\u57df\u3001\u5730\u5740");

                break;

            case 9: //只能输入数字的可编辑形式
                webView.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                leftRightContent.setVisibility(GONE);
                timeLayout.setVisibility(GONE);
                logoImg.setVisibility(GONE);
                edContent.setVisibility(VISIBLE);
                edContent.setHint(!TextUtils.isEmpty(publishItemHint) ? publishItemHint : "");
                // Forces numeric input for type 9 even when the onlyNumber attribute is false.
                edContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                logoLayout2.setVisibility(GONE);
                list_view.setVisibility(GONE);
                tvContent2.setVisibility(GONE);
                break;
        }
    }

    /**
     * Unset string attributes come back as null; unset booleans default to true for showRight and
     * false for onlyNumber, and type defaults to 0. The TypedArray is recycled only after every
     * value has been copied out.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PublicItem);
        title = ta.getString(R.styleable.PublicItem_title);
        content = ta.getString(R.styleable.PublicItem_content);
        middleContent = ta.getString(R.styleable.PublicItem_middleContent);
        rightContent = ta.getString(R.styleable.PublicItem_rightContent);
        isShowRight = ta.getBoolean(R.styleable.PublicItem_showRight, true);
        onlyNumEdit = ta.getBoolean(R.styleable.PublicItem_onlyNumber, false);
        type = ta.getInt(R.styleable.PublicItem_type, 0);
        publishItemHint = ta.getString(R.styleable.PublicItem_hint);

        ta.recycle();
    }

    /**
     * Only type 5 routes text to edContent and updates the clear icon directly. Every other type,
     * 9 included, writes to tvContent.
     */
    public void setContent(String text) {
        if (type==5) {
            if (TextUtils.isEmpty(text)) {
                edContent.clearAllDrawable();
            } else {
                edContent.setDrawableRight(R.mipmap.shanchu1);
            }
            edContent.setText(text);
        } else
            tvContent.setText(text);
    }

    /**
     * The result is trimmed, unlike getText for a type 5 row, which returns the raw text.
     */
    public String getEDContent() {
        return edContent.getText().toString().trim();
    }

    public void setEDHint(String hintStr) {
        edContent.setHint(hintStr);
    }

    public void setContent2(String text) {
        tvContent2.setText(text);
    }

    public void setMiddleContent(String str) {
        selectItem.setMiddle(str);
    }

    public void setTitle(String title) {
        selectItem.setTitle(title);
    }

    public String getTitleStr() {
        return selectItem.getTitleStr();
    }

    /**
     * The branch matches setContent: type 5 reads the edit field, and every other type reads
     * tvContent.
     */
    public String getText() {
        if (type==5)
            return edContent.getText().toString();
        else
            return tvContent.getText().toString();
    }

    public String getText2() {
        return tvContent2.getText().toString();
    }

    /**
     * Loads the HTML with no base URL and UTF-8 encoding. Null or empty input is replaced by a
     * small styled paragraph in grey, 15px text.
     */
    public void setWebViewContent(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            String info = "<p style=\"font-size:15px;color:#666;\">\u70b9\u51fb\u53f3\u4fa7\u7f16\u8f91\u6309\u94ae\u8fdb\u884c\u7f16\u8f91</p>";
            webView.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
        } else {
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        }
    }

    public void setContentByLeft(String str) {
        contentByLeft.setText(str);
    }

    public void setContentByRight(String str) {
        contentByRight.setText(str);
    }

    public String getContentByLeftText() {
        return contentByLeft.getText().toString();
    }

    public String getContentByRightText() {
        return contentByRight.getText().toString();
    }

    /**
     * Formats the milliseconds in the device's default time zone, then blanks the default-time
     * label.
     */
    public void setGameTime(Long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        gameTime.setText(format.format(time));
        setDefaultTimeGone();
    }

    /**
     * Shows the string as given, unchecked. If it does not match yyyy-MM-dd HH:mm, getTimeMillise
     * falls back to longTime.
     */
    public void setGameTime(String time) {
        gameTime.setText(time);
        setDefaultTimeGone();
    }

    public void setDefaultTime(String str) {
        gameTime.setText(str);
    }

    public TextView getGameTime() {
        return gameTime;
    }

    public void setDefaultTimeGone() {
        defaultTime.setText("");
    }

    /**
     * This parses the time shown (gameTime) with the "yyyy-MM-dd HH:mm" pattern. Any parse
     * failure returns the constructor's default, one day after the view was built.
     */
    public Long getTimeMillise() {
        try {
            // Parsing keeps only minutes, so seconds and milliseconds of any earlier value are
            // lost. Text that fails to parse, such as an empty label, ends in the catch.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(gameTime.getText().toString());
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return longTime;
        }
    }

    public void setRightContentGone() {
        selectItem.setShowRight(false);
    }

    /**
     * The target is chosen by visibility. When logoLayout2 is shown (type 6), the image goes into
     * logo_img2. Otherwise logoImg is revealed and tvContent is hidden, which replaces the type 4
     * upload label.
     */
    public void setLogoImg(String url) {
        if (logoLayout2.getVisibility() == View.VISIBLE) {
            this.logoPath = url;
            Glide.with(mContext).load(url).into(logo_img2);
        } else {
            logoImg.setVisibility(View.VISIBLE);
            this.logoPath = url;
            tvContent.setVisibility(View.GONE);
            Glide.with(mContext).load(url).into(logoImg);
        }
    }

    /**
     * Stores the file's absolute path as logoPath, so getLogoPath reports the local file.
     */
    public void setLogoImg(File file) {
        if (logoLayout2.getVisibility() == View.VISIBLE) {
            logoPath = file.getAbsolutePath();
            GlideApp.with(mContext).load(file).into(logo_img2);
        } else {
            logoImg.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            logoPath = file.getAbsolutePath();
            GlideApp.with(mContext).load(file).into(logoImg);

        }
    }

    /**
     * Shows a remote image but clears logoPath, so getLogoPath returns an empty string afterwards.
     */
    public void setLogoImgHttpUrl(String url) {
        if (logoLayout2.getVisibility() == View.VISIBLE) {
            logoPath = "";
            GlideApp.with(mContext).load(url).into(logo_img2);
        } else {
            logoImg.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            logoPath = "";
            GlideApp.with(mContext).load(url).into(logoImg);
        }
    }

    /**
     * Always uses logoImg, whatever the layout, and leaves logoPath unchanged.
     */
    public void setLogoImgNoSave(String url) {
        logoImg.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.GONE);
        GlideApp.with(mContext).load(url).into(logoImg);
    }

    public String getLogoPath() {
        return logoPath;
    }

    /**
     * The adapter must be set here before refreshListData has any effect.
     */
    public void setAdapter(SimpleSingleLayoutAdapter simpleSingleLayoutAdapter, RecyclerView.LayoutManager layoutManager) {
        adapter = simpleSingleLayoutAdapter;
        list_view.setLayoutManager(layoutManager);
        list_view.setAdapter(adapter);
    }

    /**
     * Does nothing until setAdapter has been called. Otherwise it replaces the whole list: the
     * adapter is cleared, then the new items are added.
     */
    public void refreshListData(List list) {
        if (adapter!=null) {
            adapter.clearAll();
            adapter.addData(list);
        }
    }

    public SimpleSingleLayoutAdapter getAdapter() {
        return adapter;
    }

    /**
     * Attaches the same callback to nine views: the header's right text, both content texts, the
     * left and right choices, both logo images, and both time labels. Setting it on the header's
     * right text replaces the listener SelectItem set in its constructor, because a view holds one
     * click listener. Every handler passes this PublicItem, so the caller learns which row was
     * tapped, not which part.
     */
    public void setOnRightAndContentClickListener(final OnRightAndContentClickListener onRightAndContentClickListener) {
        selectItem.getRightContentTv().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
        tvContent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });

        tvContent2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });

        contentByLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
        contentByRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
        logoImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });

        logo_img2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
        gameTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
        defaultTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onRightAndContentClickListener.onRightAndContentClick(PublicItem.this);
            }
        });
    }

    /**
     * The argument is always the PublicItem whose part was tapped.
     */
    public interface OnRightAndContentClickListener {
        void onRightAndContentClick(View v);
    }


}
