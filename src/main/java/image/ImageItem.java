package image;

/** An image to show: its original file and what is known about it. */
public interface ImageItem {
    String getOriginalPath();

    Object getInfo();
}
