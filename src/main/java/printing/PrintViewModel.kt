package printing

import android.app.Application
import app.permission.AppViewModel
import command.ViewStubProxy

/**
 * State of the print screen: the print command started for it (at most one per screen).
 */
class PrintViewModel(application: Application) : AppViewModel(application) {
    var cmd: ViewStubProxy? = null
}
