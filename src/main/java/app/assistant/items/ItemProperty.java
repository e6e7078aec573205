package app.assistant.items;

/**
 * One part of an ItemSpec (title, icon, footer...).
 */
public class ItemProperty {
}
