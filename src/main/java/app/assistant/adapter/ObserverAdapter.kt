package app.assistant.adapter

/** LiveData observer that hands each value to a function (see FunctionAdapter). */
typealias ObserverAdapter = FunctionAdapter
