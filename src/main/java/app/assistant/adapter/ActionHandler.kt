package app.assistant.adapter

/** Event handler of screen actions (e.g. kind 1: the compare screen's confirmed delete); see SwitchCallback. */
typealias ActionHandler = SwitchCallback
