package app.observer

/** LiveData observer that hands each value to a function (the app's FunctionAdapter). */
typealias ObserverAdapter = app.assistant.adapter.FunctionAdapter
