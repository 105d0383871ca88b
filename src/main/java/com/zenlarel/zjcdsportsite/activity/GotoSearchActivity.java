/* Venue search: a keyword box and the user's history keys; a search opens the result list. */
package com.zenlarel.zjcdsportsite.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.KeysBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The history keys are loaded on create and again on every restart, and both a typed keyword and a
 * tapped history key go through search(). Only a non-empty keyword leaves this screen.
 */
public class GotoSearchActivity extends BaseActivity {

    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_historykeys)
    RecyclerView rvHistorykeys;
    /**
     * This exact list instance is given to the adapter, so updates must change it in place and
     * then notify; assigning a new list would leave the adapter showing the old one.
     */
    private final List<String> keys = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> keysAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_gotosearch);
    }

    /**
     * Runs before getDataFromServer in BaseActivity.onCreate, so keysAdapter exists by the time
     * the first response arrives.
     */
    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("搜索场馆");
        rvHistorykeys.setLayoutManager(new LinearLayoutManager(mAt));
        keysAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_historykey, keys) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_historykey, item);
            }
        };
        // position indexes keys directly, since the adapter is built on that same list.
        keysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                search(keys.get(position));
            }
        });
        rvHistorykeys.setAdapter(keysAdapter);
        // Only the keyboard's search action is consumed (true); any other action returns false so
        // the default handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(etSearch.getText().toString().trim());
            return true;
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
        // The request passes the fixed arguments 1 and 20 to get_history_keys.
        HttpRxObservable.getObservable(ApiUtils.getApiService().get_history_keys(1, 20)).subscribe(new BaseObserver<KeysBean>(mAt) {
            @Override
            public void onHandleSuccess(KeysBean keysBean) throws IOException {
                // Clear then add replaces the whole list, so keys never repeat across reloads. A
                // response with an empty val leaves the list empty.
                keys.clear();
                keys.addAll(keysBean.getVal());
                keysAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * onRestart runs when the screen comes back from being stopped, for example after returning
     * from the result page, so the history is fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getDataFromServer();
    }

    /**
     * An empty keyword shows a toast and opens nothing. Keys from the history list go through the
     * same check.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入场馆名称");
            return;
        }
        SearchdetailspageActivity.invoke(mAt, keyword);
    }

    @OnClick({R.id.ly_header_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_header_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
        }
    }
}
