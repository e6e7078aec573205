package app.broadcast;

import java.util.ArrayList;

/**
 * An owner of event-bus receivers (activities, fragments, presenters, view models, dialogs,
 * services). It keeps a list of ActionListItem receivers, fills it when it registers, and
 * subscribes each of them.
 *
 * The owners name the same four members in several ways, so each role has one entry point here and
 * the other names are default methods that hand on along a chain until the one an owner overrides:
 * <ul>
 * <li>the receiver list: {@link #c()} = getPendingItems = getItems = getResultList = getListeners
 * = getEntries (null when the owner keeps none);</li>
 * <li>whether the owner is inactive (going away), so events for it are dropped: {@link #r()} =
 * isInactive = isPersistent = shouldRestart = isTerminal = isDismissible (false unless
 * overridden);</li>
 * <li>subscribing one receiver: {@link #n(String, ActionListItem)} = onActionSelected = onAction =
 * postEvent = dispatch = deliverResult; when none is overridden the receiver is registered with
 * BroadcastRegistry;</li>
 * <li>filling the list: t, registerActions, addActions, collectActions, addDrawerItems, createAct,
 * addDialogItems, addMenuItems, addActionItems, onItemsChanged, setItems and fillItems are separate
 * hooks, empty by default; {@link #collectReceivers(ArrayList)} calls every one of them, so an
 * owner may override any of them (and subclasses another).</li>
 * </ul>
 */
public interface DialogCallback {

    // ---- the receiver list ----

    default ArrayList c() {
        return getPendingItems();
    }

    default ArrayList getPendingItems() {
        return getItems();
    }

    default ArrayList getItems() {
        return getResultList();
    }

    default ArrayList getResultList() {
        return getListeners();
    }

    default ArrayList getListeners() {
        return getEntries();
    }

    default ArrayList getEntries() {
        return null;
    }

    // ---- the flag ----

    default boolean r() {
        return isInactive();
    }

    default boolean isInactive() {
        return isPersistent();
    }

    default boolean isPersistent() {
        return shouldRestart();
    }

    default boolean shouldRestart() {
        return isTerminal();
    }

    default boolean isTerminal() {
        return isDismissible();
    }

    default boolean isDismissible() {
        return false;
    }

    // ---- subscribing one receiver ----

    default void n(String key, ActionListItem item) {
        onActionSelected(key, item);
    }

    default void onActionSelected(String key, ActionListItem item) {
        onAction(key, item);
    }

    default void onAction(String key, ActionListItem item) {
        postEvent(key, item);
    }

    default void postEvent(String key, ActionListItem item) {
        dispatch(key, item);
    }

    default void dispatch(String key, ActionListItem item) {
        deliverResult(key, item);
    }

    default void deliverResult(String key, ActionListItem item) {
        BroadcastRegistry.register(item, item.getMode());
    }

    // ---- filling the list ----

    /** Runs every list filler below, in this order, on the same list. */
    default void collectReceivers(ArrayList<ActionListItem> list) {
        t(list);
        registerActions(list);
        addActions(list);
        collectActions(list);
        addDrawerItems(list);
        createAct(list);
        addDialogItems(list);
        addMenuItems(list);
        addActionItems(list);
        onItemsChanged(list);
        setItems(list);
        fillItems(list);
    }

    default void t(ArrayList<ActionListItem> list) {
    }

    default void registerActions(ArrayList<ActionListItem> list) {
    }

    default void addActions(ArrayList<ActionListItem> list) {
    }

    default void collectActions(ArrayList<ActionListItem> list) {
    }

    default void addDrawerItems(ArrayList<ActionListItem> list) {
    }

    default void createAct(ArrayList<ActionListItem> list) {
    }

    default void addDialogItems(ArrayList<ActionListItem> list) {
    }

    /** Raw, as BaseEditFragment overrides it with ArrayList<Any>. */
    default void addMenuItems(ArrayList list) {
    }

    default void addActionItems(ArrayList<ActionListItem> list) {
    }

    default void onItemsChanged(ArrayList<ActionListItem> list) {
    }

    /** Raw, as AssistantDialog overrides it with ArrayList<Any>. */
    default void setItems(ArrayList list) {
    }

    /** Raw, as ActionFragmentPresenter overrides it with a raw ArrayList. */
    default void fillItems(ArrayList list) {
    }
}
