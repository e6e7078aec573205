/*
 * Holds a fixed table of 52 sizes, grouped by aspect ratio: 15 near 16:9 (284x160 up to
 * 7680x4320), 16 square (160 to 4320), 14 at 4:3 (240x180 up to 5120x3840), and 7 near 21:9
 * (840x360 up to 7680x3296). Within each group the sizes rise in both sides, but the list as a
 * whole is not sorted, because every group starts again from its smallest size.
 */
package app.transcode2;

import collections.SupportListData;

import java.util.List;

public abstract class ResolutionTable {

    /**
     * In each entry the long side is at least the short side and the two are equal only for the
     * square sizes, so a caller has to put a frame into long/short order before matching it here;
     * the 16:9 ratio is approximate, for example 1138x640 is about 1.778.
     */
    public static final List<Resolution> RESOLUTIONS = SupportListData.asList(
        new Resolution[] {
                new Resolution(284, 160),
                new Resolution(426, 240),
                new Resolution(568, 320),
                new Resolution(640, 360),
                new Resolution(854, 480),
                new Resolution(960, 540),
                new Resolution(1138, 640),
                new Resolution(1280, 720),
                new Resolution(1706, 960),
                new Resolution(1920, 1080),
                new Resolution(2560, 1440),
                new Resolution(3200, 1800),
                new Resolution(3840, 2160),
                new Resolution(5120, 2880),
                new Resolution(7680, 4320),
                new Resolution(160, 160),
                new Resolution(240, 240),
                new Resolution(320, 320),
                new Resolution(360, 360),
                new Resolution(480, 480),
                new Resolution(540, 540),
                new Resolution(640, 640),
                new Resolution(720, 720),
                new Resolution(960, 960),
                new Resolution(1072, 1072),
                new Resolution(1080, 1080),
                new Resolution(1440, 1440),
                new Resolution(1800, 1800),
                new Resolution(2160, 2160),
                new Resolution(2880, 2880),
                new Resolution(4320, 4320),
                new Resolution(240, 180),
                new Resolution(320, 240),
                new Resolution(480, 360),
                new Resolution(640, 480),
                new Resolution(960, 720),
                new Resolution(1024, 768),
                new Resolution(1280, 960),
                new Resolution(1440, 1080),
                new Resolution(1600, 1200),
                new Resolution(1920, 1440),
                new Resolution(2560, 1920),
                new Resolution(3072, 2304),
                new Resolution(3840, 2880),
                new Resolution(5120, 3840),
                new Resolution(840, 360),
                new Resolution(1120, 480),
                new Resolution(1920, 824),
                new Resolution(2520, 1080),
                new Resolution(3840, 1644),
                new Resolution(6720, 2880),
                new Resolution(7680, 3296)
        }
    );
}
