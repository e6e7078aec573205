package app.widget

/** A list row holder (RecyclerView.ViewHolder). */
typealias ViewHolderCompat = androidx.recyclerview.widget.RecyclerView.ViewHolder
