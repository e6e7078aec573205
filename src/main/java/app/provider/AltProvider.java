package app.provider;

/** The service provider that Helpers.serviceIteratorAlt() yields (the only one registered). */
public final class AltProvider {
}
