// Stand-in for Samsung's hidden platform method StorageManager.semMoveFileAtData(String, String) (a vendor
// framework extension that moves a file within app data; not in the public SDK). Declared as an extension
// in the caller's package (app/editor/nondestructive/NondestructiveUtils.kt), so no import is needed.
// Moves the file with plain file I/O; true when it was moved.
package app.editor.nondestructive

import android.os.storage.StorageManager
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

fun StorageManager.semMoveFileAtData(sourcePath: String, targetPath: String): Boolean {
    val source = File(sourcePath)
    if (!source.exists()) {
        return false
    }
    return try {
        File(targetPath).parentFile?.mkdirs()
        Files.move(source.toPath(), File(targetPath).toPath(), StandardCopyOption.REPLACE_EXISTING)
        true
    } catch (e: IOException) {
        false
    }
}
