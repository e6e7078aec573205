package download;

import android.os.RemoteException;

/**
 * The download call of the model-download service: fetches the model of a feature and returns
 * the service's result code.
 */
public interface TranscodeState extends DownloadService {
    int download(String feature) throws RemoteException;
}
