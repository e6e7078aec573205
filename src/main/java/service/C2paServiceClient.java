package service;

/** Client of the device's C2PA (content credentials) service; tag is its log tag. */
public class C2paServiceClient {
    public final String tag = getClass().getSimpleName();
}
