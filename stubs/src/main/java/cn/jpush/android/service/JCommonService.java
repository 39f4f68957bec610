// Stand-in for the JPush SDK's JCommonService, the base of the app's JGService: the SDK keeps its connection in it;
// with no push server here it runs and binds to nothing.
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
