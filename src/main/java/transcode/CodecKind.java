/*
 * Names the two codec slots whose ordinals index the session's kindDone flags.
 */
package transcode;

public enum CodecKind {
    VIDEO_DECODER,
    VIDEO_ENCODER;

    CodecKind() {
    }
}
