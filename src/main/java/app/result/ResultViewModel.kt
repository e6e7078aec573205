package app.result

import android.app.Application
import navigation.stack.StackViewModel

/**
 * State of the result screen (fragment scope); the result list itself is the activity's
 * (ResultEditViewModel).
 */
class ResultViewModel(application: Application) : StackViewModel(application)
