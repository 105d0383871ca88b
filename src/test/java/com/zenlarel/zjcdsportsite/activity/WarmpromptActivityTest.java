package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the notice screen is registered, opens when started, with its title and no back arrow. */
public class WarmpromptActivityTest extends AppTestBase {

    @Test
    public void opensWithItsTitleAndNoBackArrow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarmpromptActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        WarmpromptActivity notice = Robolectric.buildActivity(WarmpromptActivity.class, intent).setup().get();
        assertEquals("温馨提示", text(notice, R.id.tv_header_title));
        assertEquals(View.GONE, notice.findViewById(R.id.iv_header_back).getVisibility());
    }
}
