package app.pool;

/**
 * The backing pool of a factory pool (e.g. a fixed-size simple pool): acquire/release as ObjectPool.
 */
public interface BasePool extends ObjectPool {
}
