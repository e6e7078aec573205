package app.contact;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Contact-us support through Samsung Members (package com.samsung.android.voc): builds the intent
 * that opens its contact-us page for this app. The intent's extras describe the app (package,
 * name, version); they are also what the contact-us info provider hands out.
 */
public final class ContactSupport {
    public static final ContactSupport INSTANCE = new ContactSupport();
    public static final String MEMBERS_PACKAGE = "com.samsung.android.voc";

    private ContactSupport() {
    }

    public Intent createContactUsIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("voc://view/contactUs"));
        intent.setPackage(MEMBERS_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String packageName = context.getPackageName();
        intent.putExtra("packageName", packageName);
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo != null && packageManager != null ? applicationInfo.loadLabel(packageManager) : null;
        intent.putExtra("appName", label != null ? label.toString() : packageName);
        try {
            PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(packageName, 0) : null;
            if (packageInfo != null && packageInfo.versionName != null) {
                intent.putExtra("appVersion", packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info the version is left out.
        }
        return intent;
    }
}
