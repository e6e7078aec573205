package app.device;

/** A device capability that DeviceVersion.isReady checks. */
public interface FrameConsumer {
    boolean ready();
}
