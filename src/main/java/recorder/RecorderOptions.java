package recorder;

/**
 * Options of the recording a video came from, as the transcoders need them: bit rate, capture
 * and playback rates, the slow-motion section, recording mode, trim end, brand/model text for the
 * output metadata and the recording location.
 */
public final class RecorderOptions {
    public int bitrate = -1;
    public int playbackRate;
    public int captureFps;
    public int recordingMode;
    public int auth;
    public Object slowMotionInfo;
    public long endMs;
    public long originalEndMs;
    public String brandModel;
    public String brandModelName;
    public boolean hasLocation;
    public float latitude;
    public float longitude;
}
