package com.samsung.android.gallery.assistant.common.handler;

/** Why a save failed. */
public enum ErrorType {
    SAVE_FILE_ERROR
}
