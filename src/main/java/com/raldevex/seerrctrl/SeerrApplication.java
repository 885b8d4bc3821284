/*
 * Supplies the application object. onCreate registers it with AppContextHolder. newImageLoader
 * builds Coil's image loader: only one component, OkHttp's network fetcher keyed by coil3.Uri's
 * class, and a crossfade of 200 ms put into the builder's extras before build() makes the result.
 * WorkManager takes its configuration from here, on first use.
 */
package com.raldevex.seerrctrl;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.ImageRequests_androidKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AppContextHolder;

public final class SeerrApplication extends Application implements SingletonImageLoader.Factory, Configuration.Provider {
    @Override
    public final ImageLoader newImageLoader(Context context) {
        context.getClass();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        // The fetcher's OkHttp client is made lazily, on the first image load.
        NetworkFetcher.Factory factory = OkHttpNetworkFetcher.factory();
        KClass classKey = Reflection.getOrCreateKotlinClass(Uri.class);
        builder.components(new ComponentRegistry.Builder().add(factory, classKey).build());
        // The crossfade factory with 200 ms goes into the builder's extras.
        ImageRequests_androidKt.crossfade(builder, 200);
        return builder.build();
    }

    /** WorkManager starts on first use with its default configuration. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs on every process start, so AppContextHolder is filled before any component asks it
        // for the context.
        AppContextHolder.init(this);
    }
}
