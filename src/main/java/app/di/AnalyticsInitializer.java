/*
 * Configures the analytics SDK for the application, then prepares the AnalyticsLogger, marks it
 * enabled and flushes its pending events. It is shaped as a coroutine suspend lambda: create
 * builds a fresh copy per run and invoke runs invokeSuspend. invokeSuspend never suspends, so init
 * can also call it directly on any thread. The result is logged with the logger state, the pending
 * event count and the elapsed time.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.samsung.android.gallery.assistant.app.GalleryAssistantApplication;

import app.util2.Logger;

import app.assistant.support.AnalyticsLogger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import com.samsung.context.sdk.samsunganalytics.Configuration;
import com.samsung.context.sdk.samsunganalytics.SamsungAnalytics;

public final class AnalyticsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GalleryAssistantApplication application;
  public AnalyticsInitializer(GalleryAssistantApplication galleryassistantapplication, Continuation continuation) {
    super(2, continuation);
    this.application=galleryassistantapplication;
  }
  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new AnalyticsInitializer(this.application, continuation);
  }
  @Override
  public final Object invoke(Object scope, Object continuation) {
    AnalyticsInitializer initializer=(AnalyticsInitializer) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit=Unit.INSTANCE;
    // The lambda runs straight through without suspending, so its result is dropped and Unit is
    // returned.
    initializer.invokeSuspend(unit);
    return unit;
  }
  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutinesingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any setup runs.
    ResultKt.throwOnFailure(obj);
    AnalyticsLogger logger=AnalyticsLogger.INSTANCE;
    GalleryAssistantApplication galleryassistantapplication=this.application;
    Intrinsics.checkNotNullParameter(galleryassistantapplication, "application");
    // Any Exception is logged and swallowed, so the caller continues even if setup stops partway
    // through. Errors and other Throwables propagate through the second catch.
    try {
      long currentTimeMillis=System.currentTimeMillis();
      Configuration configuration=new Configuration().setTrackingId("YOUR_TRACKING_ID").setVersion("2.0").enableAutoDeviceId();
      SamsungAnalytics.setConfiguration(galleryassistantapplication, configuration);
      // Order matters: the SDK is configured before the logger is prepared, and enabled is set
      // only after that, just before pending events are flushed.
      AnalyticsLogger.prepare();
      AnalyticsLogger.enabled=true;
      AnalyticsLogger.flushPending();
      // Elapsed time is measured in milliseconds, from just before configuration to just after the
      // flush.
      Logger.info(logger, "AnalyticsLogger", "initialize analytics {"+AnalyticsLogger.state.get()+","+AnalyticsLogger.pendingEvents.size()+"} +"+(System.currentTimeMillis()-currentTimeMillis));
    } catch(Exception e) {
      Logger.error(logger, "AnalyticsLogger", "initialize analytics failed "+e);
    } catch(Throwable th) {
      throw th;
    }
    return Unit.INSTANCE;
  }

  /**
   * Sets up analytics for the application of the given context, straight through on the calling
   * thread (the application calls it from a background coroutine).
   */
  public static void init(Context context) {
    // Throws ClassCastException if the application context is not a GalleryAssistantApplication.
    new AnalyticsInitializer((GalleryAssistantApplication) context.getApplicationContext(), null).invokeSuspend(Unit.INSTANCE);
  }
}
