/*
 * Supplies the application object. onCreate registers it with AppContextHolder. a(Context) builds
 * an la2 through a vz2 builder: only the decoder list gets an entry, an hu1 factory keyed by la3's
 * class, and an o60 option with b set to 200 is put into the builder's registry before f() builds
 * the result.
 */
package com.raldevex.seerrctrl;

import android.app.Application;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ComposeLazyState;
import unnamed.FetcherBuilder;
import unnamed.SwitchTask;
import unnamed.ez;
import unnamed.fm0;
import unnamed.hu1;
import unnamed.i80;
import unnamed.j2;
import unnamed.la2;
import unnamed.la3;
import unnamed.mv;
import unnamed.n01;
import unnamed.nr2;
import unnamed.o60;
import unnamed.p01;
import unnamed.rb2;
import unnamed.vz2;

public final class SeerrApplication extends Application implements nr2 {
    @Override
    public final la2 a(Context context) {
        context.getClass();
        vz2 builder = new vz2(context);
        // All five lists start empty. Each goes through i80.N and is then passed to ez in a fixed
        // order: mappers, keyers, fetchers, decoders, interceptors.
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetchers = new ArrayList();
        ArrayList decoders = new ArrayList();
        ArrayList interceptors = new ArrayList();
        ComposeLazyState state = new ComposeLazyState(
                (byte) 26
        );
        FetcherBuilder fetcherBuilder = new FetcherBuilder((byte) 3);
        fetcherBuilder.state = state;
        // The fence publishes the state field before fetcherBuilder is handed to hu1, so other
        // threads see it set.
        VarHandle.storeStoreFence();
        hu1 factory = new hu1(fetcherBuilder);
        mv classKey = rb2.a(la3.class);
        SwitchTask task = new SwitchTask((byte) 17);
        task.payload = factory;
        task.argument = classKey;
        // Both task fields are published before the task enters the decoder list.
        VarHandle.storeStoreFence();
        decoders.add(task);
        List mapperList = i80.N(mappers);
        List keyerList = i80.N(keyers);
        List fetcherList = i80.N(fetchers);
        List decoderList = i80.N(decoders);
        List interceptorList = i80.N(interceptors);
        builder.h = new ez(mapperList, keyerList, fetcherList, decoderList, interceptorList);
        j2 baseKey = n01.a;
        j2 optionsKey = p01.a;
        o60 options = new o60();
        options.b = 200;
        VarHandle.storeStoreFence();
        // The cast expects builder.i to already hold an fm0. The options are put under the key
        // p01.a, the same key held by optionsKey.
        fm0 registry = (fm0) builder.i;
        j2 registryKey = p01.a;
        registry.a.put(registryKey, options);
        return builder.f();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs on every process start, so AppContextHolder is filled before any component asks it
        // for the context.
        AppContextHolder.init(this);
    }
}
