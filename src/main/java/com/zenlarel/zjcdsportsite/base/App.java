/* The Application; keeps the instance so that utilities can reach a Context. */
package com.zenlarel.zjcdsportsite.base;

import android.app.Application;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
