/*
 * AssistantListAdapter subclass with no own members; RecoverViewModel.createState returns one.
 */
package app.recover;

import app.assistant3.AssistantListAdapter;

public final class RecoverStore extends AssistantListAdapter {
}
