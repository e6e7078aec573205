package app.filmstrip.holder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.assistant.databinding.ShapeImageLayoutBinding
import com.google.android.material.imageview.ShapeableImageView

// The views of a film strip item (ShapeImageLayoutBinding) under the names the holders use.

/** The item's layout (the binding's overlay). */
val ShapeImageLayoutBinding.layoutFilmsStrip: RelativeLayout
    get() = overlay

/** The item's thumbnail (the binding's shapeImage). */
val ShapeImageLayoutBinding.imgFilmsStrip: ShapeableImageView
    get() = shapeImage

/** The frame of video thumbnails shown when the item expands (the binding's container). */
val ShapeImageLayoutBinding.filmStripFrame: LinearLayout
    get() = container

/** The video badge (the binding's iconView). */
val ShapeImageLayoutBinding.videoIcon: ImageView
    get() = iconView
