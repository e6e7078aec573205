package provider;

/**
 * Hands out the instance of a service (a vision-framework processor, for example) on request.
 */
public interface InstanceProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
