// Stand-in for ARouter (com.alibaba:arouter-api). Real ARouter finds its routes by scanning the
// dex files for generated tables; here, on first use, the @Route of each activity the app's
// manifest declares is read instead. Only activity routes; an unknown path is logged and ignored.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static Context appContext;
    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        // Answers even before init in this stub. The real ARouter throws from getInstance until
        // init has run.
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Called by Postcard.navigation; starts the activity routed to the postcard's path. */
    public Object navigation(Context context, Postcard postcard) {
        Context currentContext = context == null ? appContext : context;
        Class<?> destination = getRoutes(currentContext).get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Intent intent = new Intent(currentContext, destination);
        intent.putExtras(postcard.getExtras());
        if (!(currentContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Started on the calling thread in this stub. The real ARouter posts the activity start to
        // the main thread.
        currentContext.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> getRoutes(Context context) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                if (activities != null) {
                    for (ActivityInfo info : activities) {
                        try {
                            Class<?> clazz = Class.forName(info.name, false, context.getClassLoader());
                            Route route = clazz.getAnnotation(Route.class);
                            if (route != null) {
                                routes.put(route.path(), clazz);
                            }
                        } catch (ClassNotFoundException | LinkageError e) {
                            Log.w(TAG, "Cannot load activity " + info.name, e);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Cannot read the activities of " + context.getPackageName(), e);
            }
        }
        return routes;
    }
}
