package app.di;

import D6.q_2;

import S6.k_2;

import k8.u_2;

import com.samsung.android.gallery.assistant.app.GalleryAssistantApplication;

import app.util2.Logger;

import app.assistant.support.AnalyticsLogger;

/**
 * Coroutine body that sets up analytics for the application. invoke creates a fresh instance on
 * each call and runs it straight through.
 */
public final class AnalyticsInitializer extends J6.i_2 implements R6.c {
  public final GalleryAssistantApplication application;
  public AnalyticsInitializer(GalleryAssistantApplication galleryassistantapplication, H6.d_2 continuation) {
    super(continuation);
    this.application=galleryassistantapplication;
  }
  @Override
  public final H6.d_2 create(Object object, H6.d_2 continuation) {
    return new AnalyticsInitializer(this.application, continuation);
  }
  @Override
  public final Object invoke(Object scope, Object continuation) {
    AnalyticsInitializer initializer=(AnalyticsInitializer) create((u_2) scope, (H6.d_2) continuation);
    q_2 unit=q_2.a;
    // The body never suspends, so its return value is ignored and Unit is returned.
    initializer.invokeSuspend(unit);
    return unit;
  }
  @Override
  public final Object invokeSuspend(Object obj) {
    I6.a_2 coroutinesingletons=I6.a_2.COROUTINE_SUSPENDED;
    B4.e_2.A0(obj);
    AnalyticsLogger logger=AnalyticsLogger.INSTANCE;
    GalleryAssistantApplication galleryassistantapplication=this.application;
    k_2.e(galleryassistantapplication, "application");
    try {
      // The start time is taken so the log line can show how many milliseconds setup took.
      long currentTimeMillis=System.currentTimeMillis();
      K5.a_2 configuration=new K5.a_2();
      configuration.e=-1;
      configuration.a="YOUR_TRACKING_ID";
      configuration.c="2.0";
      configuration.b=true;
      K5.c.d(galleryassistantapplication, configuration);
      AnalyticsLogger.prepare();
      // initialized is set before flushPending runs, so the flush sees the flag already true.
      AnalyticsLogger.initialized=true;
      AnalyticsLogger.flushPending();
      Logger.info(logger, "AnalyticsLogger", "initialize analytics {"+AnalyticsLogger.state.get()+","+AnalyticsLogger.pendingEvents.size()+"} +"+(System.currentTimeMillis()-currentTimeMillis));
    } catch(Exception e) {
      Logger.error(logger, "AnalyticsLogger", "initialize analytics failed "+e);
    } catch(Throwable th) {
      throw th;
    }
    return q_2.a;
  }
}
