// Stand-in for the adapter library's ActivityAdapter, which no registry serves:
// only the member that R calls, looking the id up in the running application.
package com.quicksdk.apiadapter.weizhijiyuan;

import android.app.ActivityThread;
import android.app.Application;

public class ActivityAdapter {

    public static int getResId(String name, String type) {
        Application app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
