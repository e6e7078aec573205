package handler;

import android.content.Context;

import navigation.stack.ContextProvider;

/** A presenter of a screen as its helpers see it: the host screen and its context. */
public interface ActionHandler {
    ContextProvider getHost();

    Context requireContext();
}
