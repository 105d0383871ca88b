/*
 * Shows the publish menu popup and turns its buttons into navigation. initViews builds a
 * PublishPop and maps its five buttons to screens: CreateOrEditPkGameActivity, CreateMatchActivity
 * (with extra type 1 for doubles), SitereleaseActivity, or tab 4 of MainActivity2. The popup is
 * shown over rlPop on every resume and dismissed on pause.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.creatematch.CreateMatchActivity;
import com.zenlarel.zjcdsportsite.activity.creatematch.CreateOrEditPkGameActivity;
import com.zenlarel.zjcdsportsite.base.BaseFragment;

public class PopFragment extends BaseFragment {
    @BindView(R.id.rl_pop)
    RelativeLayout rlPop;
    private PublishPop publishPop;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // onResume dereferences publishPop, so it must be built here before the first resume.
        publishPop = new PublishPop(getActivity());
        publishPop.setBtnClickListener(new PublishPop.ClickListener() {
            @Override
            public void onPKclick() {
                startActivity(new Intent(mAty, CreateOrEditPkGameActivity.class));
            }

            @Override
            public void onSinglesclick() {
                startActivity(new Intent(mAty, CreateMatchActivity.class));
            }

            @Override
            public void onDoubliesclick() {
                // Same screen as singles; the extra type=1 is what distinguishes doubles.
                startActivity(new Intent(mAty, CreateMatchActivity.class).putExtra("type", 1));
            }

            // Switches tabs instead of launching; the cast throws ClassCastException if mAty is
            // not a MainActivity2.
            @Override
            public void onQuanclick() {
                ((MainActivity2) mAty).setCurrentTab(4);
            }

            @Override
            public void onArticleclick() {
                startActivity(new Intent(mAty, SitereleaseActivity.class));
            }
        });
    }

    @Override
    protected void getDataFromServer() {

    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_pop;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the entry animation replays whenever the fragment comes back to
        // the foreground.
        publishPop.show(rlPop);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plain dismiss without the closing animation, so the popup does not outlive the paused
        // fragment.
        publishPop.dismiss();
    }
}
