/*
 * Sets up the application process: it builds the Hilt singleton component through
 * componentManager, runs a one-time injection, then configures disk caches under the app cache
 * directory, creates a directory on shared storage and starts analytics on a background coroutine.
 * inject() must run first in onCreate, because it is the call that reaches Application.onCreate.
 * Memory pressure callbacks from the system are passed on to Glide.
 */
package com.samsung.android.gallery.assistant.app

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Application
import android.os.Trace
import android.util.Log
import androidx.core.util.Pair
import cache.CacheManager
import app.cache.DiskCache
import com.bumptech.glide.Glide
import config.CacheInitializer
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.di.AnalyticsInitializer
import di.GalleryAssistantApplicationInjector
import app.di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.Logger
import java.io.File

class GalleryAssistantApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Guards inject() so the component's provider is fetched at most once per process, even if
     * inject() is called again.
     */
    var injected = false
    val componentManager = ApplicationComponentManager { SingletonComponentImpl(this) }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        inject()
        Logger.debug(this, "onCreate#")
        val context = applicationContext
        if (Logger.context == null) Logger.context = context
        // appContext and c are the same context under the names other callers read.
        Logger.setContext(Logger.context)
        applicationContext.applicationContext.assets
        val cacheDir = cacheDir
        if (cacheDir != null) {
            val mCachePath = cacheDir.path
            val initializer = CacheInitializer(7)
            initializer.path = mCachePath
            initializer.add(1, 200 * 1024 * 1024)
            // 1000 * 1024 * 1024 is 1,048,576,000, still inside Int range; a factor of 2048 or
            // more in place of 1000 would overflow Int.
            initializer.add(0, 1000 * 1024 * 1024)
            initializer.add(2, 1000 * 1024 * 1024)
            val path = initializer.path as String
            val cacheManager = CacheManager.getInstance()
            val startTime = System.currentTimeMillis()
            // The manager's path is set before the loop because each DiskCache is built from
            // cacheManager.path.
            cacheManager.path = path
            val sizes = initializer.sizes as ArrayList<Pair<Int?, Int?>?>
            // One disk cache per configured index
            for (entry in sizes) {
                // Entries with a null pair, index or size are skipped; because caches is keyed by
                // index, a repeated index keeps only the last DiskCache built for it.
                if (entry != null) {
                    val index = entry.first
                    if (index != null) {
                        val size = entry.second
                        if (size != null) {
                            Trace.beginSection("DiskCache$index")
                            cacheManager.caches[index] = DiskCache(cacheManager.path, index, size)
                            Trace.endSection()
                        }
                    }
                }
            }
            // Logs the number of entries and the milliseconds since startTime; for example, three
            // entries set up in 12 ms give "initialize cache {3} +12".
            Log.d(
                "CacheManager",
                "initialize cache {" + sizes.size + "} +" + (System.currentTimeMillis() - startTime)
            )
        }
        File("/storage/emulated/0/DCIM/GalleryAssistant/").mkdirs()

        // Analytics setup runs on the Default dispatcher in a scope not tied to any lifecycle, so
        // onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            AnalyticsInitializer.init(applicationContext)
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Glide's memory caches are trimmed in step with the system callback.
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }

    fun inject() {
        if (!injected) {
            injected = true
            (componentManager.generatedComponent() as GalleryAssistantApplicationInjector as SingletonComponentImpl).provider.get()
        }
        // Application.onCreate is reached only through this call, which sits outside the injected
        // guard.
        super.onCreate()
    }

}
