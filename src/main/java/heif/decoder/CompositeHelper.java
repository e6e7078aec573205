/*
 * Bundles unrelated callbacks behind one class, with the kind value fixed by each constructor
 * choosing the behaviour. These include: mapping protobuf enum numbers to Kotlin metadata
 * constants, choosing the closest font in a family, summarising an edit-text preference, logging
 * profile-installer results, pointing media extractors at file descriptors, and building a URL
 * model loader for Glide. Shared static state is a lazily created singleton and a single-thread
 * executor. getInstance must run before postTask, because only getInstance creates the executor.
 */
package heif.decoder;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLiteMap;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.WeakListener;
import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;


import concurrent.DefaultThreadFactory;


import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;


import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.preference.Preference.SummaryProvider;

import task.QueuedTask;

import transcode.TranscodeState;

public final class CompositeHelper implements EnumLiteMap, ModelLoaderFactory, SummaryProvider, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback {

    /**
     * Read by findValueByNumber, p and n to pick a branch. It is set once per constructor: 6
     * (no-arg), 19 (Glide), 25 (Context), or whatever value the int constructor receives.
     */
    public final int kind;

    /**
     * Wraps the binding in a weak property listener for the given field id; the queue receives
     * references once they are cleared.
     */
    public WeakListener bindTo(androidx.databinding.ViewDataBinding binding, int target, ReferenceQueue referenceQueue) {
        return new androidx.databinding.ViewDataBinding.WeakPropertyListener(binding, target, referenceQueue).getListener();
    }

    /**
     * Turns bit 1 of textStyle into weight 700 (else 400) and bit 2 into slant 1 (else 0), then
     * returns the font with the smallest styleDistance. For example, with textStyle 3 (bold
     * italic), a 400 upright font scores 3+2=5 and a 700 upright font scores 2, so the 700 font
     * wins. The family must hold at least one font, since font 0 seeds the search.
     */
    public static Font findBestFont(FontFamily fontFamily, int textStyle) {
        FontStyle fontStyle = new FontStyle((textStyle & 1) != 0 ? 700 : 400, (textStyle & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        // Starts at 1 because font 0 is already the candidate; the strict less-than keeps the
        // earliest font on ties.
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font font2 = fontFamily.getFont(index);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    /**
     * On first call, creates the kind-10 singleton together with the single-thread executor; later
     * calls return the same instance.
     */
    public static CompositeHelper getInstance() {
        if (sInstance == null) {
            CompositeHelper instance = new CompositeHelper(10);
            executor = Executors.newSingleThreadExecutor(new DefaultThreadFactory(1));
            sInstance = instance;
        }
        return sInstance;
    }

    /**
     * Throws NullPointerException if getInstance has not run yet. With one worker thread, tasks
     * run one at a time in submission order.
     */
    public static void postTask(TranscodeState transcodeState) {
        executor.submit(new QueuedTask(6, transcodeState));
    }

    /**
     * Adds the weight gap in whole hundreds to a slant penalty of 2. For example, 700 versus 400
     * with the same slant gives 3. Integer division makes 450 versus 400 count as 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Each kind decodes numbers into one enum, and numbers outside its range return null. For
     * example, kind 3 with number 2 gives Modality.ABSTRACT. Kind 1 always returns null. Any kind
     * other than 1 to 5, including kind 0, uses the string-table operation mapping in the default
     * branch.
     */
    @Override
    public EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            case 1:
                return null;
            case 2:
                if (number == 0) {
                    return InvocationKind.AT_MOST_ONCE;
                }
                if (number == 1) {
                    return InvocationKind.EXACTLY_ONCE;
                }
                if (number != 2) {
                    return null;
                }
                return InvocationKind.AT_LEAST_ONCE;
            case 3:
                if (number == 0) {
                    return Modality.FINAL;
                }
                if (number == 1) {
                    return Modality.OPEN;
                }
                if (number == 2) {
                    return Modality.ABSTRACT;
                }
                if (number != 3) {
                    return null;
                }
                return Modality.SEALED;
            case 4:
                if (number == 0) {
                    return Variance.IN;
                }
                if (number == 1) {
                    return Variance.OUT;
                }
                if (number != 2) {
                    return null;
                }
                return Variance.INV;
            case 5:
                if (number == 0) {
                    return Visibility.INTERNAL;
                }
                if (number == 1) {
                    return Visibility.PRIVATE;
                }
                if (number == 2) {
                    return Visibility.PROTECTED;
                }
                if (number == 3) {
                    return Visibility.PUBLIC;
                }
                if (number == 4) {
                    return Visibility.PRIVATE_TO_THIS;
                }
                if (number != 5) {
                    return null;
                }
                return Visibility.LOCAL;
            default:
                if (number == 0) {
                    return kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record.Operation.NONE;
                }
                if (number == 1) {
                    return kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID;
                }
                if (number != 2) {
                    return null;
                }
                return kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID;
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        String str = ((EditTextPreference) preference).getText();
        // 2131952052 is the string resource shown while the text is empty
        return TextUtils.isEmpty(str) ? preference.getContext().getString(2131952052) : str;
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        String str;
        switch (code) {
            case androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS:
                str = "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
                break;
            case androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST:
                str = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
                break;
            case androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS:
                str = "DIAGNOSTIC_REF_PROFILE_EXISTS";
                break;
            case androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST:
                str = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
                break;
            case androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED:
                str = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
                break;
            default:
                str = "";
                break;
        }
        Log.d("ProfileInstaller", str);
    }

    @Override
    public void onResultReceived(int code, Object extra) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) extra);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Kind 22 expects an AssetFileDescriptor and passes its offset and length, so only that slice
     * of the underlying file is read. Every other kind expects a ParcelFileDescriptor and reads
     * from its whole descriptor. A wrong object type fails with ClassCastException.
     */
    public void p(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.kind) {
            case 22:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Uses the same kind split as p, but for a metadata retriever.
     */
    public void n(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.kind) {
            case 22:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    public CompositeHelper() {
        this.kind = 6;
        new ConcurrentHashMap();
    }

    public CompositeHelper(Object glideManager, FragmentManager fragmentManager) {
        this.kind = 19;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory modelRegistry) {
        return new com.bumptech.glide.load.model.stream.UrlLoader(modelRegistry.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    public CompositeHelper(Context context) {
        this.kind = 25;
        // android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{16843287, 16843288}, 0, 0);
        // Indices 0 and 1 follow the order of the attribute array passed above.
        obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.getFloat(1, 1.0f);
        // Returns the TypedArray to the framework, as it must be once its values have been read.
        obtainStyledAttributes.recycle();
        Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    /**
     * Shared by all instances, and assigned only inside getInstance.
     */
    public static ExecutorService executor;
    public static CompositeHelper sAltInstance;
    public static CompositeHelper sInstance;
}
