package component;

import assistant.holder.ItemHolder;

/**
 * One part of a list row (thumbnail, check box, labels...): the assistant.holder.ItemHolder
 * contract under the name the row builders use.
 */
public interface HolderComponent extends ItemHolder {
}
