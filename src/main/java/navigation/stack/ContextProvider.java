/*
 * Minimal contract for anything that can supply an Android Context.
 */
package navigation.stack;

import android.content.Context;

public interface ContextProvider {
	
	Context getContext();
}
