package app.watermark.edit

/** The watermark screen's view model (settings, preview bitmap and the edit list). */
typealias WatermarkEditViewModel = WatermarkSettingsViewModel
