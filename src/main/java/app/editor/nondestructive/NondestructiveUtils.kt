/*
 * Keeps small static helpers for non-destructive editing. They record a file's hash, path and size
 * through a content provider, derive a storage volume name or extension from a path, check for
 * emulated storage and move files through the storage service. An instance method attaches UTF-8
 * text to a file through SemExtendedFormat. The helpers share no state, and most log failures
 * instead of throwing.
 */
package app.editor.nondestructive

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import android.util.Log
import app.util2.Logger
import com.samsung.android.media.SemExtendedFormat
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Pattern

/**
 * @file NondestructiveUtils
 * @description NonDestructiveUtils 기본 기능.
 */
class NondestructiveUtils {

    companion object {

        @JvmStatic
        fun insertFileRecord(context: Context, path: String, hash: String, size: Long) {
            val contentValues = ContentValues().apply {
                put("hash", hash)
                put("path", path)
                put("_size", size)
            }
            // The insert is not wrapped in a try, so a resolver failure reaches the caller.
            context.contentResolver.insert(NonDestructiveSupport.CONTENT_URI, contentValues)
        }

        @JvmStatic
        fun getVolumeName(path: String?): String? {
            var externalVolume: String?

            if (path == null) {
                return null
            }

            // The match is case-insensitive and takes the first segment after /storage/, for
            // example "/storage/ABCD-1234/x.jpg" gives "ABCD-1234".
            val m = Pattern.compile("(?i)^/storage/([^/]+)").matcher(path)

            // Any path outside /storage, such as "/data/x", counts as "internal".
            if (!m.find()) {
                return "internal"
            }

            externalVolume = m.group(1)

            // "/storage/emulated/0/a.jpg" maps to "external_primary", and other volumes are
            // lowercased, so "ABCD-1234" becomes "abcd-1234".
            if (externalVolume != null && externalVolume == "emulated") {
                externalVolume = "external_primary"
            } else if (externalVolume != null) {
                externalVolume = externalVolume.lowercase(Locale.ROOT)
            }

            return externalVolume
        }

        @JvmStatic
        fun getFileExtension(fileName: String): String {
            // Returns the name from its last '.' on, or the whole name if there is none
            fun getFileExtension(name: String): String {
                val ar = name.toCharArray()
                var i = ar.size - 1
                // Scanning runs from the end, so the last dot wins: "a.tar.gz" gives ".gz", with
                // the dot kept.
                while (0 <= i) {
                    if (ar[i] == '.')
                        return name.substring(i)
                    --i
                }
                return name.substring(0)
            }

            return getFileExtension(fileName)
        }

        @JvmStatic
        fun isEmulatedStorage(path: String): Boolean {
            return try {
                Environment.isExternalStorageEmulated(File(path))
            } catch (e: IllegalArgumentException) {
                Log.e("NondestructiveUtils", "fail to isInternalStorageEmulated : $e")
                false
            }
        }

        @JvmStatic
        fun moveFileAtData(context: Context, sourcePath: String?, targetPath: String?): Boolean {
            var sStorageManager: StorageManager? = null

            try {
                sStorageManager = context.applicationContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                // A null path fails the !! check, and that exception is caught below, so the
                // method returns false.
                return sStorageManager.semMoveFileAtData(sourcePath!!, targetPath!!)
            } catch (e: Exception) {
                Log.e("NondestructiveUtils","Error sStorageManager: $e")
            } catch (e: Error) {
                Log.e("NondestructiveUtils","Error sStorageManager: $e")
            }
            return false
        }
    }

    fun addData(type: Int, data: String, path: String, name: String) {
        try {
            // The text is encoded as UTF-8 bytes and stored under the given name and type. IO and
            // other exceptions are only logged.
            SemExtendedFormat.addData(File(path), name, data.toByteArray(StandardCharsets.UTF_8), type, 1)
        } catch (e: IOException) {
            Logger.g(this, "NondestructiveUtils", " add Self: " + e.message)
        } catch (e: Exception) {
            Logger.g(this, "NondestructiveUtils", " add Self: " + e.message)
        }
    }

}
