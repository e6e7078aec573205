package service;

/**
 * A service session that receives the per-file results of a LoadingProcess (ResultService:
 * addResult, recordError).
 */
public interface TranscodeSession extends ResultListener {
}
