package checks;

import app.assistant.action2.AppEvent;
import app.util2.Logger;

/**
 * Checks of the sticky events a service reads when it starts.
 */
public final class EventChecks {
    private EventChecks() {
    }

    /**
     * The service's item list (its LIST_DATA sticky event) as posted; a missing list is logged
     * and returned as null, so the service starts with no items.
     */
    public static AppEvent checkListData(AppEvent listData) {
        if (listData == null) {
            Logger.warning(EventChecks.class, "list data is null");
        }
        return listData;
    }
}
