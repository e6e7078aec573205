package download;

import com.samsung.android.visual.ai.sdkcommon.IDownloadService;

/**
 * The bound model-download service as the download runnable sees it.
 */
public interface DownloadService extends IDownloadService {
}
