package com.garralix.ptg.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.garralix.ptg.mvp.model.entity.NoticeBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens what a tapped notice links to: the "url" of its expandData, when it has one and no "productId" (the rule
 * NoticeListAdapter shows the arrow by). A notice without such a link opens nothing.
 */
public class NoticeRouter {

    public static void handleNoticeClick(Activity activity, NoticeBean notice) {
        // Without expandData there is nothing to parse and nothing opens.
        if (TextUtils.isEmpty(notice.getExpandData())) {
            return;
        }
        try {
            JSONObject expandData = new JSONObject(notice.getExpandData());
            // optString gives an empty string when "url" is missing.
            String url = expandData.optString("url");
            if (!TextUtils.isEmpty(url) && !expandData.has("productId")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (JSONException e) {
            // expandData that is not a JSON object opens nothing.
            e.printStackTrace();
        }
    }
}
