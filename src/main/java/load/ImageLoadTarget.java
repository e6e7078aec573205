package load;

/** Receives the image source to load. */
public interface ImageLoadTarget {
    void load(Object source);
}
