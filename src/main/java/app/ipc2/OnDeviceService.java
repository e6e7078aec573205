package app.ipc2;

/**
 * The on-device AI service interface (descriptor com.samsung.android.aicore.sdkcommon.IOnDeviceService)
 * as found in a same-process binder.
 */
public interface OnDeviceService extends ServiceInterface {
}
