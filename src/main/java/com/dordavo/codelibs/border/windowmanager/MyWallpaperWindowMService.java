package com.dordavo.codelibs.border.windowmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Shows the edge light over other apps.
 */
public class MyWallpaperWindowMService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
