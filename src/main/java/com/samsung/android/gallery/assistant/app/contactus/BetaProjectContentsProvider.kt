/*
 * A content provider that answers a single call method, "getBetaContactUsInfo", with the extras of
 * the contact-us intent built by ContactSupport. Every other call returns null, and query, insert,
 * update, delete and getType return null or 0.
 */
package com.samsung.android.gallery.assistant.app.contactus

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import app.contact.ContactSupport

class BetaProjectContentsProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return if (method == "getBetaContactUsInfo") {
            // The provider's context is passed on as it is, and the Bundle returned is the
            // intent's own extras, which may be null.
            ContactSupport.INSTANCE.createContactUsIntent(context).extras
        } else {
            null
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
