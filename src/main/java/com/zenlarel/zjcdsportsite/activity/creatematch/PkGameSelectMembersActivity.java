/*
 * Search screen that looks users up by nickname and returns the chosen one to the caller. A search
 * tap runs query, which refills the datas list from the server and redraws the list. Each row's
 * select button then puts the user's id, nickname and resolved avatar URL into an intent, sets
 * resultCode and finishes. The adapter is built on the same datas list, so query changes that list
 * in place rather than replacing it. resultCode is public so the caller can start this screen and
 * recognise its answer with the same number.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.SearchUserBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PkGameSelectMembersActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbarLayout)
    LinearLayout toolbarLayout;
    @BindView(R.id.niceName)
    EditText niceName;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Shared with the caller, which uses it as the request code and compares the returned result
     * code against it before reading the extras.
     */
    public static int resultCode = 23333;
    private ListAdapter listAdapter;
    /**
     * Owned by this activity and handed to the adapter in initViews; query clears and refills it
     * without replacing the instance.
     */
    List<SearchUserBean.ValBean> datas = new ArrayList<>();

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_select_members);
    }

    @Override
    protected void initViews() {
        getBarDistance(toolbarLayout);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.forget_tab_select);
        title.setText("选择人员");

        // Passing datas ties the adapter to the same list that query edits.
        listAdapter = new ListAdapter(datas);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDataFromServer() {

    }

    public void query() {
        // Blank or whitespace-only input is rejected before any request, and the same trimmed text
        // is what gets sent.
        if (TextUtils.isEmpty(niceName.getText().toString().trim())) {
            ToastUtil.showToast("请输入信息！");
            return;
        }

        HttpRxObservable.getObservable(ApiUtils.getApiService()
                .queryUsers(niceName.getText().toString().trim()))
                .subscribe(new BaseObserver<SearchUserBean>(mAt) {
                    @Override
                    public void onHandleSuccess(SearchUserBean searchUserBean) throws IOException {
                        // Clearing before the size check means a search with no results empties
                        // the list instead of leaving the previous rows.
                        datas.clear();
                        if (searchUserBean.getVal() != null && searchUserBean.getVal().size() > 0) {
                            datas.addAll(searchUserBean.getVal());
                        }
                        // A full refresh is used because the whole list may have changed.
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.back, R.id.search})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                query();
                break;
        }
    }

    class ListAdapter extends BaseQuickAdapter<SearchUserBean.ValBean, BaseViewHolder> {

        public ListAdapter(List<SearchUserBean.ValBean> data) {
            super(R.layout.rv_select_members_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchUserBean.ValBean item) {
            // head stays null when there is no icon; a value not starting with "http" gets
            // BASE_URL prepended, e.g. "/img/a.png" becomes BASE_URL + "/img/a.png", while "http…"
            // and "https…" values are used as they are.
            String head = null;
            if (!TextUtils.isEmpty(item.getHeader_icon())) {
                if(!item.getHeader_icon().startsWith("http")){
                    head = BaseUrl.BASE_URL + item.getHeader_icon();
                } else {
                    head = item.getHeader_icon();
                }
            }
            // Every row loads its image, so a recycled row without an icon shows the placeholder.
            Glide.with(mContext).load(head).apply(new RequestOptions().placeholder(R.mipmap.default_tx)
            ).into((ImageView) helper.getView(R.id.headImg));
            helper.setText(R.id.userNicename, "昵称：" + item.getNick_name());
            // Copied to a final local so the click listener can capture it; the caller receives
            // this resolved URL, or null.
            final String finalHead = head;
            // The listener is set anew on every bind, so a recycled row always returns the item it
            // currently shows.
            helper.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("user_id", item.getUser_id());
                    intent.putExtra("user_name", item.getNick_name());
                    intent.putExtra("head", finalHead);
                    // The caller checks this custom result code, not RESULT_OK, before reading the
                    // three extras.
                    setResult(resultCode, intent);
                    finish();
                }
            });
        }
    }
}
