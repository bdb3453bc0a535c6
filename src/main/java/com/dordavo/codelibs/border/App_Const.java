/*
 * Application subclass that only enables multidex support and adds no startup work.
 */
package com.dordavo.codelibs.border;

import androidx.multidex.MultiDexApplication;

public class App_Const extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();

    }

}
