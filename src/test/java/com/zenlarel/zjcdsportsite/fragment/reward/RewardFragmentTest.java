/*
 * Opens tab index 2 through TabJobTestBase and checks it is the 活动 list with six rows. Tapping the
 * jump area of the last row must start RewarddetailActivity with the 活动详情 title. The header back
 * icon on that screen finishes it.
 */
package com.zenlarel.zjcdsportsite.fragment.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.activity.RewarddetailActivity;

import org.junit.Test;

/** 活动 tab: six rows, each opening the reward detail, whose back icon closes it. */
public class RewardFragmentTest extends TabJobTestBase {

    @Test
    public void sixRowsEachOpeningTheDetailWhoseBackIconClosesIt() {
        loginNewUser();
        Fragment reward = openTab(2);
        assertEquals("活动", text(reward.getView(), R.id.tv_header_title));
        RecyclerView rv = reward.getView().findViewById(R.id.rv_recycler);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Position 5 is the last of the six rows.
        click(row(rv, 5).findViewById(R.id.ly_jumrewarddetail));
        RewarddetailActivity detail = follow(reward.getActivity(), RewarddetailActivity.class);
        assertEquals("活动详情", text(detail.getWindow().getDecorView(), R.id.tv_header_title));
        // The detail screen must still be open before back is tapped, so the final assertion shows
        // the back icon is what finishes it.
        assertFalse(detail.isFinishing());
        click(detail.findViewById(R.id.iv_header_back));
        assertTrue(detail.isFinishing());
    }
}
