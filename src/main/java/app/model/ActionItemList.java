package app.model;

import java.util.ArrayList;

/** An ordered list of home actions (ActionItem); a change replaces the list. */
public class ActionItemList {
    public ArrayList items = new ArrayList();
}
