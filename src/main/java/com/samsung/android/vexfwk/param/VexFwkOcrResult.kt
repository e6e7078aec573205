/*
 * Holds an OCR result as a four-level tree of blocks, lines, words and characters, and carries it
 * across a Parcel. Each level has a bounding Rect and a polygon of possibly null points. Every
 * writeToParcel writes a child count, then each child through that child's own writeToParcel, then
 * the rect, the point count and the points. Each createFromParcel reads these back in exactly that
 * order, so the two must change together. Equality and hashing recurse down the tree the same way,
 * and the text and flattening helpers walk it in stored order.
 */
package com.samsung.android.vexfwk.param

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

class VexFwkOcrResult(
    val blockInfoList: List<BlockInfo>
) : Parcelable {
    /**
     * Top level of the tree. isTabular and translatedText are mutable, so they can be set after
     * construction. translatedText takes no part in equals or hashCode, so two blocks that differ
     * only in it compare equal.
     */
    class BlockInfo(
        val lineInfo: List<LineInfo>,
        val rect: Rect,
        val poly: Array<Point?>,
        var isTabular: Int = 0,
        var translatedText: String = ""
    ) : Parcelable {
        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on BlockInfo,
         * which is where Android's Parcelable lookup expects to find the creator.
         */
        companion object CREATOR : Parcelable.Creator<BlockInfo> {
            override fun createFromParcel(source: Parcel): BlockInfo {
                // The count read first sizes the list and says how many LineInfo records follow; a
                // mismatch with what writeToParcel wrote would shift every later read.
                val lineCount = source.readInt()
                val lineInfo = ArrayList<LineInfo>(lineCount)
                repeat(lineCount) {
                    lineInfo.add(LineInfo.CREATOR.createFromParcel(source))
                }
                // A null rect in the parcel makes the !! below throw NullPointerException, and a
                // null translatedText does the same.
                val rect = source.readParcelable<Rect>(BlockInfo::class.java.classLoader)
                val polyCount = source.readInt()
                // Points may be null, because writeParcelable records a null marker for them and
                // readParcelable returns null for it.
                val poly = Array<Point?>(polyCount) {
                    source.readParcelable<Point>(BlockInfo::class.java.classLoader)
                }
                val isTabular = source.readInt()
                val translatedText = source.readString()
                return BlockInfo(lineInfo, rect!!, poly, isTabular, translatedText!!)
            }

            /**
             * Backs Parcel array creation; every slot starts as null.
             */
            override fun newArray(size: Int): Array<BlockInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * After the size check, lines are compared pairwise by index, so order matters: the same
         * lines in another order are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlockInfo) {
                return false
            }
            if (lineInfo.size != other.lineInfo.size) {
                return false
            }
            repeat(lineInfo.size) {
                if (!lineInfo[it].equals(other.lineInfo[it])) {
                    return false;
                }
            }
            if (rect != other.rect) {
                return false;
            }
            if (!poly.contentEquals(other.poly)) {
                return false
            }
            return isTabular==other.isTabular
        }

        /**
         * Mixes in the same fields that equals compares, multiplying by 31 at each step, so blocks
         * that are equal also hash alike; lineInfo.hashCode folds in each LineInfo.hashCode in
         * order.
         */
        override fun hashCode(): Int {
            var result = lineInfo.hashCode()
            result = 31 * result + rect.hashCode()
            result = 31 * result + poly.contentHashCode()
            return 31 * result + isTabular
        }

        /**
         * Joins line texts with newlines and trims the result. For lines "a b" and "c" it gives "a
         * b\nc"; a block with no lines gives an empty string.
         */
        fun getString() : String {
            val builder = StringBuilder()
            for (li in lineInfo) {
                builder.append(li.getString())
                builder.append("\n")
            }
            return builder.toString().trim()
        }

        /**
         * The write order must match createFromParcel: line count, lines, rect, point count,
         * points, isTabular, translatedText.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(lineInfo.size)
            for (li in lineInfo) {
                li.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(rect, flags)
            parcel.writeInt(poly.size)
            for (p in poly) {
                parcel.writeParcelable(p, flags)
            }
            parcel.writeInt(isTabular)
            parcel.writeString(translatedText)
        }
    }

    /**
     * Middle level, holding words; its parcel layout and equality follow BlockInfo, without the
     * two extra fields.
     */
    class LineInfo(
        val wordInfo: List<WordInfo>,
        val rect: Rect,
        val poly: Array<Point?>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LineInfo> {
            override fun createFromParcel(source: Parcel): LineInfo {
                val wordCount = source.readInt()
                val wordInfo = ArrayList<WordInfo>(wordCount)
                repeat(wordCount) {
                    wordInfo.add(WordInfo.CREATOR.createFromParcel(source))
                }
                val rect = source.readParcelable<Rect>(LineInfo::class.java.classLoader)
                val polyCount = source.readInt()
                val poly = Array<Point?>(polyCount) {
                    source.readParcelable<Point>(LineInfo::class.java.classLoader)
                }
                // LineInfo has no trailing fields, so its record ends right after its last point.
                return LineInfo(wordInfo, rect!!, poly)
            }

            override fun newArray(size: Int): Array<LineInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LineInfo) {
                return false
            }
            if (wordInfo.size != other.wordInfo.size) {
                return false
            }
            repeat(wordInfo.size) {
                if (!wordInfo[it].equals(other.wordInfo[it])) {
                    return false;
                }
            }
            if (rect != other.rect) {
                return false;
            }
            if (!poly.contentEquals(other.poly)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = wordInfo.hashCode()
            result = 31 * result + rect.hashCode()
            return 31 * result + poly.contentHashCode()
        }

        /**
         * Separates words with one space and trims the trailing one, so words "ab" and "cd" give
         * "ab cd".
         */
        fun getString() : String {
            val builder = StringBuilder()
            for (wi in wordInfo) {
                builder.append(wi.getString())
                builder.append(" ")
            }
            return builder.toString().trim()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(wordInfo.size)
            for (wi in wordInfo) {
                wi.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(rect, flags)
            parcel.writeInt(poly.size)
            for (p in poly) {
                parcel.writeParcelable(p, flags)
            }
        }
    }

    /**
     * Word level; its text is its characters' strings joined with no separator.
     */
    class WordInfo(
        val charInfo: List<CharInfo>,
        val rect: Rect,
        val poly: Array<Point?>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<WordInfo> {
            override fun createFromParcel(source: Parcel): WordInfo {
                val charCount = source.readInt()
                val charInfo = ArrayList<CharInfo>(charCount)
                repeat(charCount) {
                    charInfo.add(CharInfo.CREATOR.createFromParcel(source))
                }
                val rect = source.readParcelable<Rect>(WordInfo::class.java.classLoader)
                val polyCount = source.readInt()
                val poly = Array<Point?>(polyCount) {
                    source.readParcelable<Point>(WordInfo::class.java.classLoader)
                }
                return WordInfo(charInfo, rect!!, poly)
            }

            override fun newArray(size: Int): Array<WordInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WordInfo) {
                return false
            }
            if (charInfo.size != other.charInfo.size) {
                return false
            }
            repeat(charInfo.size) {
                if (!charInfo[it].equals(other.charInfo[it])) {
                    return false;
                }
            }
            if (rect != other.rect) {
                return false;
            }
            if (!poly.contentEquals(other.poly)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = charInfo.hashCode()
            result = 31 * result + rect.hashCode()
            return 31 * result + poly.contentHashCode()
        }

        /**
         * Appends each CharInfo.string directly, so characters "a" and "b" give "ab"; trim then
         * removes surrounding whitespace.
         */
        fun getString() : String {
            val builder = StringBuilder()
            for (ci in charInfo) {
                builder.append(ci.string)
            }
            return builder.toString().trim()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(charInfo.size)
            for (ci in charInfo) {
                ci.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(rect, flags)
            parcel.writeInt(poly.size)
            for (p in poly) {
                parcel.writeParcelable(p, flags)
            }
        }
    }

    /**
     * Leaf of the tree; unlike the rect, string is nullable and may come back null from the
     * parcel.
     */
    class CharInfo(
        val string: String?,
        val rect: Rect,
        val poly: Array<Point?>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CharInfo> {
            override fun createFromParcel(source: Parcel): CharInfo {
                val string = source.readString()
                val rect = source.readParcelable<Rect>(CharInfo::class.java.classLoader)
                val polyCount = source.readInt()
                val poly = Array<Point?>(polyCount) {
                    source.readParcelable<Point>(CharInfo::class.java.classLoader)
                }
                return CharInfo(string, rect!!, poly)
            }

            override fun newArray(size: Int): Array<CharInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CharInfo) {
                return false
            }
            // Uses Kotlin ==, so two null strings count as equal.
            if (string != other.string) {
                return false
            }
            if (rect != other.rect) {
                return false;
            }
            if (!poly.contentEquals(other.poly)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null string contributes 0, which matches equals treating two nulls as equal.
            var result = string?.hashCode() ?: 0
            result = 31 * result + rect.hashCode()
            return 31 * result + poly.contentHashCode()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
            parcel.writeParcelable(rect, flags)
            parcel.writeInt(poly.size)
            for (p in poly) {
                parcel.writeParcelable(p, flags)
            }
        }
    }

    /**
     * Reads the block count, then each block through BlockInfo.CREATOR, mirroring the outer
     * writeToParcel.
     */
    class Creator : Parcelable.Creator<VexFwkOcrResult> {
        override fun createFromParcel(source: Parcel): VexFwkOcrResult {
            val blockCount = source.readInt()
            val blockInfoList = ArrayList<BlockInfo>(blockCount)
            repeat(blockCount) {
                blockInfoList.add(BlockInfo.CREATOR.createFromParcel(source))
            }
            return VexFwkOcrResult(blockInfoList)
        }

        override fun newArray(size: Int): Array<VexFwkOcrResult?>{
            return arrayOfNulls(size)
        }
    }

    // The base class obtains the parcel creator lazily through this lambda.
    companion object : VexFwkParamBaseParcelable<VexFwkOcrResult>({ VexFwkOcrResult.CREATOR }) {
        // @JvmField makes CREATOR a static field of VexFwkOcrResult, where Android looks for it.
        // The base class receives a lambda because its constructor runs before this field is
        // assigned.
        @JvmField
        val CREATOR: Parcelable.Creator<VexFwkOcrResult> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * After the size check, blocks are compared pairwise in order, which gives the same result as
     * comparing the two lists with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VexFwkOcrResult) {
            return false
        }
        if (blockInfoList.size != other.blockInfoList.size) {
            return false
        }
        repeat(blockInfoList.size) {
            if (!blockInfoList[it].equals(other.blockInfoList[it])) {
                return false;
            }
        }
        return true
    }

    /**
     * Delegates to the list's hash, which combines each BlockInfo.hashCode in order and so stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return blockInfoList.hashCode()
    }

    /**
     * Returns a new list of every line across all blocks, in block order. Blocks with no lines add
     * nothing, and an empty tree gives an empty list, not null.
     */
    fun getLineInfoList() : List<LineInfo> {
        val ret = mutableListOf<LineInfo>()
        for (b in blockInfoList) {
            ret.addAll(b.lineInfo)
        }
        return ret
    }
    /**
     * The same flattening one level deeper: words in block order, then line order.
     */
    fun getWordInfoList() : List<WordInfo> {
        val ret = mutableListOf<WordInfo>()
        for (b in blockInfoList) {
            for (l in b.lineInfo) {
                ret.addAll(l.wordInfo)
            }
        }
        return ret
    }
    /**
     * Flattens to characters through all three levels; two blocks holding 3 and 2 characters give
     * 5, in stored order.
     */
    fun getCharInfoList() : List<CharInfo> {
        val ret = mutableListOf<CharInfo>()
        for (b in blockInfoList) {
            for (l in b.lineInfo) {
                for (w in l.wordInfo) {
                    ret.addAll(w.charInfo)
                }
            }
        }
        return ret
    }

    /**
     * Writes only the block count and the blocks; the companion's Creator reads this layout back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockInfoList.size)
        for (b in blockInfoList) {
            b.writeToParcel(parcel, flags)
        }
    }
}
