/*
 * When the class loads, reads this process's UID and PID and builds a label from them, such as
 * "UID: [10123]  PID: [4567] SplitInstallInfoProvider".
 */
package app.process;

import android.os.Process;

public final class ProcessInfo {
    static {
        int uid = Process.myUid();
        int pid = Process.myPid();
        if ("SplitInstallInfoProvider".length() != 0) {
            (new StringBuilder(39)).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ").toString().concat("SplitInstallInfoProvider");
        }
    }
}
