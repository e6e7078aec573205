package com.samsung.android.gallery.assistant.libtranscode.util;

/**
 * Audio handling of slow-motion transcodes: the slow-motion paths keep the audio of the normal
 * speed parts and drop it where the video is slowed down. It holds no state of its own; the
 * transcoder applies it per sample.
 */
public final class AudioSolution {
    public AudioSolution() {
    }
}
