/*
 * Starts dependency injection and logs process-wide lifecycle changes when the application is
 * created. onCreate first registers this instance as an observer of the whole process lifecycle,
 * so the three annotated methods log when the app comes to the foreground, resumes or goes to the
 * background. It then starts Koin with an Android logger, this application as the context and the
 * app's modules, and creates a root scope.
 */
package com.calmelix.search.word.controller;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calmelix.search.word.di.AppModules;
import com.calmelix.search.word.util.GameUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

public final class BaseApplication extends Application implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        GameUtilsKt.logLongMessage("onAppBackgrounded", "onAppBackgrounded");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        GameUtilsKt.logLongMessage("onAppForegrounded", "onAppForegrounded");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onAppResumed() {
        GameUtilsKt.logLongMessage("onAppResumed", "onAppResumed");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering on ProcessLifecycleOwner rather than on an activity means ON_START and
        // ON_STOP mark the app as a whole becoming visible or hidden, not a single screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Koin start-up block: logger, Android context and the app modules
        final class KoinSetup extends Lambda implements Function1 {
            KoinSetup() {
                super(1);
            }

            /**
             * Called by startKoin with the application it is building. The steps run in a fixed
             * order: logger, then Android context, then modules, then the root scope used for
             * lookups.
             */
            public final void configure(KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                KoinExtKt.androidLogger(koinApplication, Level.INFO);
                KoinExtKt.androidContext(koinApplication, BaseApplication.this);
                koinApplication.getKoin().loadModules(AppModules.getModules());
                koinApplication.getKoin().createRootScope();
            }

            @Override
            public Object invoke(Object koinApplication) {
                configure((KoinApplication) koinApplication);
                return Unit.INSTANCE;
            }
        }
        // Koin is started from onCreate, after the lifecycle observer is added, so it runs once
        // per process start.
        ContextFunctionsKt.startKoin(new GlobalContext(), new KoinSetup());
    }
}
