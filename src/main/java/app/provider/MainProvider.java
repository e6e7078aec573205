package app.provider;

/** The service provider that Helpers.serviceIterator() yields (the only one registered). */
public final class MainProvider {
}
