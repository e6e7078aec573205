package transcode.info;

/**
 * What the transcoder reads about its input video before it starts: container format (mime),
 * size, the video track mime, the Samsung recording mode, type and attribute (0 for a normal
 * recording), HDR data, the colour transfer and the SEF trailer (its data and length, 0 when
 * there is none).
 */
public final class VideoInputInfo {
    public String format;
    public int width;
    public int height;
    public String videoMime;
    public int recordingMode;
    public int recordingType;
    public int recordingAttribute;
    public boolean hdr;
    public int hdrType;
    public int colorTransfer;
    public Object sefInfo;
    public long sefLength;
}
