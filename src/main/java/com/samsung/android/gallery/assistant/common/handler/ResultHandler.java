package com.samsung.android.gallery.assistant.common.handler;

/** Outcome of one processed file, as handed to the progress view when the file completes. */
public interface ResultHandler {
}
