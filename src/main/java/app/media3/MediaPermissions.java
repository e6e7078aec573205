/*
 * Chooses at class load which runtime permissions the media features need on this device and
 * checks them against the app's grants. The static block picks mediaPermissions from the feature
 * flag, the platform stage and the SDK level. allPermissions adds the notification permission to
 * that set. getMissingPermissions reports what is missing from the full set, while
 * hasAllPermissions checks only the media set.
 */
package app.media3;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;

import app.device.DeviceFeatures;
import app.device.DeviceStage;
import app.device.DeviceVersion;

import java.util.ArrayList;
import androidx.collection.ArraySet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaPermissions {
    public static final MediaPermissions instance = new MediaPermissions();
    /** The same object under the Kotlin-object name its callers use. */
    public static final MediaPermissions INSTANCE = instance;

    public static final String[] allPermissions;
    public static final String[] mediaPermissions;

    /**
     * Returns the entries of allPermissions that are not granted, in array order; an empty list
     * means every one is granted. A checkSelfPermission result of 0 is PERMISSION_GRANTED, so any
     * other value counts as missing.
     */
    public static ArrayList getMissingPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        final ArrayList missingList = new ArrayList();

        for (String permission : allPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {

                // The partial media permission only counts when something else is missing too
                if (Intrinsics.areEqual(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        && missingList.isEmpty()) {
                    continue;
                }

                missingList.add(permission);
            }
        }
        return missingList;
    }

    /**
     * The notification permission is not in mediaPermissions, so a denied notification grant does
     * not make this false.
     */
    public static boolean hasAllPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean allGranted = true;

        for (String permission : mediaPermissions) {
            if (Intrinsics.areEqual(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                continue;
            }

            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    static {
        String[] permissions;

        // Storage permissions are used only when the feature flag is off and the Tiramisu stage is
        // not ready; otherwise the image and video media permissions are requested.
        if (!DeviceFeatures.FEATURE.isEnabled() && !DeviceVersion.isReady(DeviceStage.VERSION_TIRAMISU)) {
            // On SDK 31 or lower only read is asked unless the release string starts with "13.",
            // which adds write. Above 31, both read and write are requested.
            if (Build.VERSION.SDK_INT <= 31) {
                String RELEASE = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");

                if (!StringsKt.startsWith(RELEASE, "13.", false)) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
            } else {
                permissions = new String[] {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
            }
        } else {
            permissions = new String[] {
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
            };
        }
        mediaPermissions = permissions;

        // ArraySet drops repeats, so allPermissions holds each permission once.
        final ArraySet arrayBuilder = new ArraySet(0);
        CollectionsKt.addAll(arrayBuilder, mediaPermissions);
        arrayBuilder.add("android.permission.POST_NOTIFICATIONS");
        allPermissions = (String[]) arrayBuilder.toArray(new String[0]);
    }
}
