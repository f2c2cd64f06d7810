// Stand-in for the JPush client's JCommonService (push service not served): the service an app extends and
// registers so that the push client can run in its process; here it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
