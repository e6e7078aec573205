package adapter

/** LiveData observer handing each value to a function (kinds 12 and 13). */
typealias ObserverAdapter = app.assistant.adapter.FunctionAdapter
