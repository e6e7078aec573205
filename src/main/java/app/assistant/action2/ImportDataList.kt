package app.assistant.action2

/** The picker's imported items, stored under "IMPORT_DATA_LIST <type>" (its list is `items`). */
typealias ImportDataList = ItemListEvent
