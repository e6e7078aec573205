package app.assistant.viewer

import app.filmstrip.holder.FilmStripHolder2

/** Whether the film strip thumbnail is expanded (shows its video frames). */
fun FilmStripHolder2.isExpanded(): Boolean = isExpanded

/** Whether the user is seeking through the thumbnail's video frames. */
fun FilmStripHolder2.isSeeking(): Boolean = isSeeking
