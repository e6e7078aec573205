package image;

/** A page that shows one item (an ImageItem for image pages). */
public interface ImagePage {
    Object getItem();
}
