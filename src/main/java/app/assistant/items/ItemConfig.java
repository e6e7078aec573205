package app.assistant.items;

/**
 * The header part of an ItemSpec.
 */
public class ItemConfig {
}
