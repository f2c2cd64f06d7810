/*
 * Checks that CertificateActivity reads the user stored as JSON under the sp_user key in SPUtils
 * and shows the real name and, after a label, only the date part of createTime. The user must be
 * written before the activity is built, because the views are checked right after setup.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

    @Test
    public void showsTheStoredUsersNameAndJoiningDate() {
        SPUtils.getInstance().put("sp_user", "{\"realname\":\"王五\",\"status\":1,\"createTime\":\"2022-03-04 08:00:00\"}");
        CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class)).setup().get();
        assertEquals("王五", ((TextView) activity.findViewById(R.id.tv_certificate_name)).getText().toString());
        // The time of day in createTime is dropped, and only the yyyy-MM-dd part follows the
        // label.
        assertEquals("授权日期：2022-03-04", ((TextView) activity.findViewById(R.id.tv_certificate_date)).getText().toString());
    }
}
