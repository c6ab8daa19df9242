// Stand-in for AndroidAutoSize's start-up: like that library it starts from a provider in the manifest, and it
// sets each CustomAdapt activity's density, before the activity inflates its views, so that getSizeInDp() dp
// span the screen's width (or its height when isBaseOnWidth() is false).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.internal.CustomAdapt;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                // Activities that do not implement CustomAdapt keep their density; AndroidAutoSize
                // instead scales them to the design size given in the manifest's meta-data.
                if (activity instanceof CustomAdapt) {
                    CustomAdapt adapt = (CustomAdapt) activity;
                    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                    float density = (adapt.isBaseOnWidth() ? metrics.widthPixels : metrics.heightPixels) / adapt.getSizeInDp();
                    metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
                    metrics.density = density;
                    metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
