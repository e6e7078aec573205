/*
 * Holds two process-wide executors that are created once, when the class loads. One is a
 * single-thread executor that runs submitted tasks one at a time, in submission order. The other
 * is a fixed pool of three threads for work that may run in parallel.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
  public static final ExecutorService singleThreadExecutor;
  public static final ExecutorService fixedThreadPool;
  static {
    ExecutorService service = Executors.newSingleThreadExecutor();
    Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
    singleThreadExecutor = service;
    service = Executors.newFixedThreadPool(3);
    Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(...)");
    fixedThreadPool = service;
    new Handler(Looper.getMainLooper());
  }
}
