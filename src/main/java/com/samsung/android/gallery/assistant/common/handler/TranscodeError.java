/*
 * Plain enum of sixteen constants with no fields: seven TRANSCODE_ERROR values, eight for convert,
 * resize, HEIC, clipper and save, then INPUT_NULL.
 */
package com.samsung.android.gallery.assistant.common.handler;

public enum TranscodeError {
    TRANSCODE_ERROR_UNKNOWN,
    TRANSCODE_ERROR_NOT_SUPPORTED,
    TRANSCODE_ERROR_INVALID_ARGUMENT,
    TRANSCODE_ERROR_CAPACITY_EXCEEDED,
    TRANSCODE_ERROR_TOO_SMALL,
    TRANSCODE_ERROR_INPUT_DECODE,
    TRANSCODE_ERROR_OUTPUT_ENCODE,

    CONVERT_TO_SAME_EXTENSION,
    CONVERT_FAILED,
    RESIZE_FAILED,
    RESIZE_NOTHING_TO_CHANGE,
    HEIC_ERROR,
    CLIPPER_ERROR_BITMAP,
    CLIPPER_OBJECT_NULL,
    SAVE_FILE_ERROR,

    INPUT_NULL;
}
