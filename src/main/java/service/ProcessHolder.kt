package service

import app.assistant.process.LoadingProcess

/**
 * A service that runs its work through a loading process (its task queue and per-file loading
 * entries): the resize and rotate services name theirs processor; ResultService hands out its
 * cleaner by default.
 */
interface ProcessHolder {
    val processor: LoadingProcess?
}
