/*
 * Keeps a static reference to the running Application, set in onCreate, and lazily builds one
 * shared Volley RequestQueue from the application context. addToRequestQueue tags each request
 * with TAG before adding it to that queue.
 */
package com.elradex.status;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

public class App extends Application {
    public static final String TAG = App.class.getSimpleName();
    /**
     * Null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    public static App instance;
    public RequestQueue appComponent;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public RequestQueue getAppComponent(){
        // The queue is built on first use only, and every later call returns the same queue.
        if (appComponent == null) {
            appComponent = Volley.newRequestQueue(getApplicationContext());
        }
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag(TAG);
        getAppComponent().add(request);
    }
}
