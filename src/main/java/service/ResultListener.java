package service;

/**
 * The receiver of a job's per-file results: the service running it (ResultService, through its
 * TranscodeSession, with addResult and recordError).
 */
public interface ResultListener {
}
