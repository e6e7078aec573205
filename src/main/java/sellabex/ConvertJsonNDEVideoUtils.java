/*
 * Builds and updates the JSON that records a video's rotation and flip as a non-destructive edit.
 * convert assembles a new document for a ROTATE edit: computeSwappedSize sizes the output, and the
 * build helpers fill the project, export, layer, contents and item sections, with item 0, layer 0
 * and contents 0 pointing at one another. rotateProjectJson parses a stored document instead. It
 * decodes item 0's ROTATION angles into a quarter-turn count with rotationFromAngle, adds the
 * requested turn and flip, and re-encodes the angles through computeRotationAngles. It then
 * rewrites aspect ratio, export resolution and layer size to match. Rotation types 0 to 3 count
 * quarter turns; 1 and 3 are the sideways cases, where width and height trade places.
 */
package sellabex;

import kotlin.jvm.internal.Intrinsics;

import edit.EditType;

import app.util2.Logger;

import media.MediaItem;

import app.editor.nondestructive.NonDestructiveManager;
import app.editor.nondestructive.PayloadEncryptor;

import pairs.Dimensions;

import app.media4.SefKey;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConvertJsonNDEVideoUtils {
    /**
     * Shared instance for the instance methods; the class holds no other fields, so calls keep no
     * state between them.
     */
    public static final ConvertJsonNDEVideoUtils INSTANCE = new ConvertJsonNDEVideoUtils();

    /**
     * Only a ROTATE edit gets the project, export, layer, contents and item sections; any other
     * type yields just the version and path fields. orientation serves as the rotation type and
     * degree as the flip, as computeRotationAngles reads them. Any JSONException makes the result
     * null rather than a partial document.
     */
    public final String convert(String path, MediaItem mediaItem, String hashCodeOfSef, int orientation, int degree, boolean isPortrait, EditType editType) {
        Intrinsics.checkNotNullParameter(editType, "editType");
        try {
            Logger.info(this, "ConvertJsonNDEVideoUtils", "itemW = " + mediaItem.width + ", itemH = " + mediaItem.height + ", orientation = " + mediaItem.orientation);
            JSONObject ndeJson = new JSONObject();
            ndeJson.put("NDE_VERSION", "2.0");
            if (editType == EditType.ROTATE) {
                ndeJson.put("ALLOW_REEDIT", true);
                // hasRotationChanged is true here, so only orientation and isPortrait decide the
                // swap: a 1920x1080 item with orientation 1 and isPortrait false becomes
                // 1080x1920.
                Dimensions<Integer, Integer> sizeAfterRotation = computeSwappedSize(mediaItem.width, mediaItem.height, 0, orientation, false, degree, isPortrait, true);
                int width = sizeAfterRotation.first.intValue();
                int height = sizeAfterRotation.second.intValue();
                JSONObject projectInfo = new JSONObject();
                projectInfo.put("NAME", "");
                // The ratio uses the post-rotation size, e.g. 1080 / 1920 = 0.5625.
                projectInfo.put("ASPECT_RATIO", Float.valueOf((float) width / height));
                ndeJson.put("PROJECT_INFO", projectInfo);
                ndeJson.put("EXPORT_OPTIONS", buildExportInfo(sizeAfterRotation));
                JSONArray layers = new JSONArray();
                // Layer and item both receive sizeAfterRotation; buildItemJson swaps it again for
                // sideways types while buildLayerJson keeps it as given.
                layers.put(buildLayerJson(orientation, sizeAfterRotation));
                ndeJson.put("LAYERS_INFO", layers);
                JSONArray contents = new JSONArray();
                contents.put(buildContentsInfo(path, mediaItem, hashCodeOfSef));
                ndeJson.put("CONTENTS", contents);
                JSONArray items = new JSONArray();
                items.put(buildItemJson(mediaItem, orientation, degree, sizeAfterRotation));
                ndeJson.put("ITEMS", items);
            }
            // Written for every edit type, after the ROTATE sections, in the form
            // PayloadEncryptor.encrypt returns.
            ndeJson.put("ORIGINAL_FILE_PATH", PayloadEncryptor.encrypt(path));
            NonDestructiveManager.writeMetaDump(ndeJson);
            return ndeJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the X and Z angles for a quarter-turn type and a flip. A non-zero degree toggles the
     * flip: X becomes 0 when isOldDataFlip was set and -180 otherwise, while a zero degree keeps
     * oldX. Z is 90 for type 1 and -90 for type 3. For type 2 and any other value, Z depends on
     * whether the result is flipped, that is, whether isOldDataFlip differs from degree being
     * non-zero.
     */
    public final Dimensions<Float, Float> computeRotationAngles(int rotateType, int degree, float oldX, boolean isOldDataFlip) {
        float f;
        if (degree != 0) {
            oldX = isOldDataFlip ? 0.0f : -180.0f;
        }
        if (rotateType != 1) {
            if (rotateType == 2) {
                // Type 2 is a half turn. Unflipped it is Z -180, but a flipped X of -180 already
                // supplies half a turn, so Z drops to -0.0. Example: isOldDataFlip false and
                // degree 1 give X -180 and Z -0.0.
                f = (isOldDataFlip && degree == 0) || (!isOldDataFlip && degree != 0) ? -0.0f : -180.0f;
            } else if (rotateType != 3) {
                // Both clauses reduce to the same flipped-result test as type 2, with the outcomes
                // reversed: a flipped result gives Z -180 and an unflipped one 0. Example: type 0,
                // degree 1, not flipped before, gives X -180 and Z -180.
                f = (!isOldDataFlip || degree == 0) && (isOldDataFlip || degree != 0) ? -180.0f : 0.0f;
            } else {
                f = -90.0f;
            }
        } else {
            f = 90.0f;
        }
        Logger.info(this, "ConvertJsonNDEVideoUtils", "flip = " + degree + ", newX = " + oldX + ", newZ = " + f);
        return new Dimensions<>(Float.valueOf(oldX), Float.valueOf(f));
    }

    // Bit 8 of the mask replaces the given force flag with false.
    public static Dimensions<Float, Float> sizeForRotation$default(ConvertJsonNDEVideoUtils utils, int rotate, Dimensions<Integer, Integer> size, boolean force, int mask) {
        // Callers pass 12, which has this bit set, so item sizes swap for sideways types. Layers
        // pass 4, which has it clear, so the passed true keeps layer sizes as given.
        boolean keepOrientation = (mask & 8) != 0 ? false : force;
        int width = size.first.intValue();
        int height = size.second.intValue();
        float newWidth;
        float newHeight;
        // Swaps only for types 1 and 3 when keepOrientation is false: 1920x1080 with type 1
        // becomes 1080x1920, and with type 2 stays 1920x1080.
        if (keepOrientation || rotate != 1 && rotate != 3) {
            newWidth = width;
            newHeight = height;
        } else {
            newHeight = width;
            newWidth = height;
        }
        return new Dimensions<>(newWidth, newHeight);
    }

    /**
     * Splits a stored Z angle string into a quarter-turn type and the leftover angle, reading back
     * the Z values computeRotationAngles writes. The angle is rounded away from zero only to test
     * for an exact multiple of 90. Text that is not a number throws NumberFormatException.
     */
    public static Dimensions<Integer, Double> rotationFromAngle(String angle, boolean isOldDataFlip) {
        int roundedAngle = (int) (Double.parseDouble(angle) >= 0.0 ? Math.ceil(Double.parseDouble(angle)) : Math.floor(Double.parseDouble(angle)));
        if (Math.abs(roundedAngle % 90) == 0) {
            // For exact multiples, 90 gives type 1 and -90 type 3. -180 gives type 2, or 0 if
            // flipped. Every other multiple (0, 180, 270 and so on) gives type 0, or 2 if flipped.
            // All have remainder 0. So Z -180 with X -180 reads back as type 0, the Z
            // computeRotationAngles writes for a flipped type 0. An input such as 89.6 rounds up
            // to 90 and its fraction is not kept.
            return roundedAngle != -180 ? roundedAngle != -90 ? roundedAngle != 90 ? new Dimensions<>(Integer.valueOf(isOldDataFlip ? 2 : 0), Double.valueOf(0.0)) : new Dimensions<>(1, Double.valueOf(0.0)) : new Dimensions<>(3, Double.valueOf(0.0)) : new Dimensions<>(Integer.valueOf(!isOldDataFlip ? 2 : 0), Double.valueOf(0.0));
        }
        // Off-grid angles take the nearest quarter turn and keep the rest. Between 45 and 135 the
        // result is type 1 and angle minus 90 (100.5 gives 1 and 10.5). Between -135 and -45 it is
        // type 3 and angle plus 90 (-100 gives 3 and -10). Beyond ±135 it is a half turn and angle
        // plus 180.
        if (Double.parseDouble(angle) <= -45.0d || Double.parseDouble(angle) >= 45.0d) {
            return (Double.parseDouble(angle) <= 45.0d || Double.parseDouble(angle) >= 135.0d) ? (Double.parseDouble(angle) >= -135.0d && Double.parseDouble(angle) <= 135.0d) ? new Dimensions<>(3, Double.valueOf(Double.parseDouble(angle) + 90)) : new Dimensions<>(Integer.valueOf(!isOldDataFlip ? 2 : 0), Double.valueOf(Double.parseDouble(angle) + 180)) : new Dimensions<>(1, Double.valueOf(Double.parseDouble(angle) - 90));
        }
        // Within ±45 the turn is 0, or 2 if flipped, and the whole angle is the remainder.
        return new Dimensions<>(Integer.valueOf(isOldDataFlip ? 2 : 0), Double.valueOf(Double.parseDouble(angle)));
    }

    /**
     * Reads EXPORT_OPTIONS.EXPORT_INFO.RESOLUTION with getString and Integer.parseInt, so
     * non-integer text throws NumberFormatException. A missing EXPORT_OPTIONS or EXPORT_INFO gives
     * 0x0, which computeSwappedSize returns unchanged as a square.
     */
    public static Dimensions<Integer, Integer> readExportResolution(JSONObject item, MediaItem mediaItem) throws JSONException {
        JSONObject exportOptions = new JSONObject();
        int width;
        int height;
        if (item.has("EXPORT_OPTIONS")) {
            exportOptions = item.getJSONObject("EXPORT_OPTIONS");
            Intrinsics.checkNotNullExpressionValue(exportOptions, "getJSONObject(...)");
            if (exportOptions.has("EXPORT_INFO")) {
                JSONObject exportInfo = exportOptions.getJSONObject("EXPORT_INFO");
                if (!exportInfo.has("RESOLUTION")) {
                    // No stored resolution: fall back to the media item's own size
                    return new Dimensions<>(mediaItem.width, mediaItem.height);
                }
                JSONObject resolution = exportInfo.getJSONObject("RESOLUTION");
                String widthText = resolution.getString("WIDTH");
                Intrinsics.checkNotNullExpressionValue(widthText, "getString(...)");
                width = Integer.parseInt(widthText);
                String heightText = resolution.getString("HEIGHT");
                Intrinsics.checkNotNullExpressionValue(heightText, "getString(...)");
                height = Integer.parseInt(heightText);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            width = 0;
            height = 0;
        }
        return new Dimensions<>(width, height);
    }

    /**
     * Returns the project's EXPORT_OPTIONS with WIDTH and HEIGHT overwritten, but only when the
     * whole EXPORT_INFO.RESOLUTION path already exists. Otherwise the options come back untouched,
     * or as a new empty object when EXPORT_OPTIONS is absent, and the caller stores the result
     * under EXPORT_OPTIONS either way.
     */
    public static JSONObject withExportResolution(JSONObject item, int width, int height) throws JSONException {
        JSONObject exportOptions = new JSONObject();
        if (item.has("EXPORT_OPTIONS")) {
            exportOptions = item.getJSONObject("EXPORT_OPTIONS");
            Intrinsics.checkNotNullExpressionValue(exportOptions, "getJSONObject(...)");
            if (exportOptions.has("EXPORT_INFO")) {
                JSONObject exportInfo = exportOptions.getJSONObject("EXPORT_INFO");
                if (exportInfo.has("RESOLUTION")) {
                    JSONObject resolution = exportInfo.getJSONObject("RESOLUTION");
                    resolution.put("WIDTH", width);
                    resolution.put("HEIGHT", height);
                    exportInfo.put("RESOLUTION", resolution);
                    exportOptions.put("EXPORT_INFO", exportInfo);
                }
            }
        }
        return exportOptions;
    }

    /**
     * Applies an extra quarter-turn count and flip to a stored project. A parse failure of
     * clipInfoValue escapes through sneakyRethrow. Any exception after parsing is logged, and the
     * project is returned with whatever edits were made before it. rotate 0 with flip 0 returns
     * the parsed project unchanged.
     */
    public final JSONObject rotateProjectJson(String clipInfoValue, int rotate, int flip, boolean isOldDataFlip, MediaItem mediaItem) {
        try {
            JSONObject projectJson = new JSONObject(clipInfoValue);
            if (rotate == 0 && flip == 0) {
                return projectJson;
            }
            try {
                int oldRotate = 0;
                int newRotate = 0;
                boolean isFlipped = false;
                if (projectJson.has("ITEMS")) {
                    JSONArray items = projectJson.getJSONArray("ITEMS");
                    int length = items.length();
                    for (int index = 0; index < length; index++) {
                        // Edits a parsed copy of the item, and items.put writes the copy back at
                        // the same index. An item without ID throws and ends in the catch below.
                        JSONObject item = new JSONObject(items.get(index).toString());
                        // Item 0 is the one buildItemJson creates; an item without TRANSFORM is
                        // passed over and the search goes on.
                        if (item.getInt("ID") == 0 && item.has("EDIT_INFO")) {
                            JSONObject editInfo = item.getJSONObject("EDIT_INFO");
                            if (editInfo.has("TRANSFORM")) {
                                JSONObject transform = editInfo.getJSONObject("TRANSFORM");
                                if (transform.has("ROTATION")) {
                                    JSONObject rotation = transform.getJSONObject("ROTATION");
                                    String oldX = rotation.getString("X");
                                    String oldZ = rotation.getString("Z");
                                    // A stored X of exactly -180 marks the old data as flipped,
                                    // which changes how rotationFromAngle reads Z.
                                    isFlipped = Float.parseFloat(oldX) == -180.0f;
                                    Intrinsics.checkNotNull(oldZ);
                                    Dimensions<Integer, Double> oldRotation = rotationFromAngle(oldZ, isFlipped);
                                    oldRotate = oldRotation.first.intValue();
                                    double angleRemainder = oldRotation.second.doubleValue();
                                    int rotateSum = oldRotate + rotate;
                                    int rotateSumMod = rotateSum % 4;
                                    // Adds the turns, plus a half turn when flip 2 meets an
                                    // upright old turn (0 or 2) or flip 1 a sideways one (1 or 3),
                                    // and the sum is sideways. Example: old 0, rotate 1, flip 2
                                    // gives sum 1, then 3. Old 1, rotate 2, flip 1 gives sum 3,
                                    // then 1. Flip 0 keeps the plain sum mod 4.
                                    newRotate = (rotateSum + (((flip == 2 && oldRotate != 1 && oldRotate != 3) || (flip == 1 && oldRotate != 0 && oldRotate != 2)) && (rotateSumMod == 1 || rotateSumMod == 3) ? 2 : 0)) % 4;
                                    Logger.info(this, "ConvertJsonNDEVideoUtils", "rotate = " + rotate + ", oldX = " + oldX + ", oldZ = " + oldZ + ", oldRotate = " + oldRotate + ", newRotate = " + newRotate);
                                    // The flip is passed as degree, so a non-zero flip toggles the
                                    // stored X.
                                    Dimensions<Float, Float> angles = computeRotationAngles(newRotate, flip, Float.parseFloat(oldX), isFlipped);
                                    float newX = angles.first.floatValue();
                                    float newZ = angles.second.floatValue();
                                    rotation.put("X", String.valueOf(newX));
                                    // The off-grid remainder is added back so a small tilt
                                    // survives: old X 0 and Z 100.5 with rotate 1 give type 2 and
                                    // Z -180 + 10.5 = -169.5.
                                    rotation.put("Z", String.valueOf(newZ + angleRemainder));
                                    transform.put("ROTATION", rotation);
                                } else {
                                    // Without a stored rotation the old state is taken as
                                    // unrotated and unflipped. Flip 2 on a sideways turn adds a
                                    // half turn, so rotate 1 becomes 3.
                                    if (flip == 2 && (rotate == 1 || rotate == 3)) {
                                        newRotate = (rotate + 2) % 4;
                                    } else {
                                        newRotate = rotate;
                                    }
                                    // Angles are built as if unflipped before, so X is -180
                                    // exactly when flip is non-zero.
                                    transform.put("ROTATION", buildRotationJson(newRotate, flip));
                                    // These become the old state that computeSwappedSize compares
                                    // against below.
                                    isFlipped = false;
                                    oldRotate = 0;
                                }
                                editInfo.put("TRANSFORM", transform);
                                item.put("EDIT_INFO", editInfo);
                                items.put(index, item);
                                projectJson.put("ITEMS", items);
                                // Only the first ID 0 item that has a TRANSFORM is edited.
                                break;
                            }
                        }
                    }
                }
                // When no item matched, oldRotate and newRotate stay 0 and the export size below
                // is not swapped.
                Dimensions<Integer, Integer> exportSize = readExportResolution(projectJson, mediaItem);
                Logger.info(this, "ConvertJsonNDEVideoUtils", "itemW = " + mediaItem.width + ", itemH = " + mediaItem.height + ", orientation = " + mediaItem.orientation);
                // With hasRotationChanged false, the swap depends only on whether the old and new
                // turns differ in parity: a stored 1920x1080 going from type 0 to 1 becomes
                // 1080x1920.
                Dimensions<Integer, Integer> newSize = computeSwappedSize(exportSize.first.intValue(), exportSize.second.intValue(), oldRotate, newRotate, isFlipped, flip, isOldDataFlip, false);
                int width = newSize.first.intValue();
                int height = newSize.second.intValue();
                JSONObject projectInfo = new JSONObject();
                if (projectJson.has("PROJECT_INFO")) {
                    projectInfo = projectJson.getJSONObject("PROJECT_INFO");
                    Intrinsics.checkNotNullExpressionValue(projectInfo, "getJSONObject(...)");
                    // Only an existing PROJECT_INFO gets the new ratio; otherwise an empty object
                    // is stored. A zero height makes the ratio non-finite, which org.json rejects
                    // with a JSONException that ends in the catch below.
                    projectInfo.put("ASPECT_RATIO", Float.valueOf((float) width / height));
                }
                projectJson.put("PROJECT_INFO", projectInfo);
                projectJson.put("EXPORT_OPTIONS", withExportResolution(projectJson, width, height));
                // The layer swaps by the parity of rotate. When item 0 was found, this matches the
                // old-to-new parity change used for the export size.
                projectJson.put("LAYERS_INFO", flipLayerResolution(projectJson, rotate));
                return projectJson;
            } catch (Exception e) {
                Logger.error(this, "ConvertJsonNDEVideoUtils", "Not has clipInfoValue in json sef data: " + e.getMessage());
                return projectJson;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Returns the project's LAYERS_INFO array, editing it in place through put(index, copy). Each
     * layer with LAYER_ID 0 gets its INIT_RESOLUTION_AT_SCALE_ONE swapped for types 1 and 3 and
     * rewritten as doubles for other types. Without LAYERS_INFO a new empty array comes back,
     * which the caller then stores.
     */
    public static JSONArray flipLayerResolution(JSONObject item, int rotateType) throws JSONException {
        JSONArray layers = new JSONArray();
        if (item.has("LAYERS_INFO")) {
            layers = item.getJSONArray("LAYERS_INFO");
            Intrinsics.checkNotNullExpressionValue(layers, "getJSONArray(...)");
            int length = layers.length();
            for (int index = 0; index < length; index++) {
                JSONObject layer = new JSONObject(layers.get(index).toString());
                if (layer.getInt("LAYER_ID") == 0 && layer.has("LAYER_INFO")) {
                    JSONObject layerInfo = layer.getJSONObject("LAYER_INFO");
                    if (layerInfo.has("TRANSFORM")) {
                        JSONObject transform = layerInfo.getJSONObject("TRANSFORM");
                        if (transform.has("INIT_RESOLUTION_AT_SCALE_ONE")) {
                            JSONObject initResolution = transform.getJSONObject("INIT_RESOLUTION_AT_SCALE_ONE");
                            // getDouble reads both the Float numbers buildLayerJson stores and
                            // numeric strings.
                            double width = initResolution.getDouble("WIDTH");
                            double height = initResolution.getDouble("HEIGHT");
                            if (rotateType == 1 || rotateType == 3) {
                                double swapped = width;
                                width = height;
                                height = swapped;
                            }
                            initResolution.put("WIDTH", width);
                            initResolution.put("HEIGHT", height);
                            transform.put("INIT_RESOLUTION_AT_SCALE_ONE", initResolution);
                            layerInfo.put("TRANSFORM", transform);
                            layer.put("LAYER_INFO", layerInfo);
                            layers.put(index, layer);
                        }
                    }
                }
            }
        }
        return layers;
    }

    /**
     * Builds contents entry 0, the one item 0's CONTENTS_ID refers to. Values go in under SefKey
     * names through an ordered map; MEDIA_ID is multiPictureId as a long and FILE_SIZE is the item
     * size as text. When multiPictureId is null, putting the null contentsInfo removes
     * CONTENTS_INFO, so the entry holds only ID.
     */
    public static JSONObject buildContentsInfo(String path, MediaItem mediaItem, String hashCodeOfSef) throws JSONException {
        JSONObject contentsInfo;
        JSONObject contents = new JSONObject();
        contents.put("ID", 0);
        Number multiPictureId = mediaItem.multiPictureId;
        if (multiPictureId != null) {
            LinkedHashMap<String, String> values = new LinkedHashMap<>();
            values.put(SefKey.TYPE.getKeyName(), "VIDEO");
            values.put(SefKey.PATH.getKeyName(), path);
            values.put(SefKey.DISPLAY_NAME.getKeyName(), "");
            values.put(SefKey.FILE_SIZE.getKeyName(), String.valueOf(mediaItem.size));
            values.put(SefKey.HASH_CODE.getKeyName(), hashCodeOfSef);
            values.put(SefKey.MEDIA_ID.getKeyName(), String.valueOf(multiPictureId.longValue()));
            contentsInfo = new JSONObject();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                contentsInfo.put(entry.getKey(), entry.getValue());
            }
        } else {
            contentsInfo = null;
        }
        contents.put("CONTENTS_INFO", contentsInfo);
        return contents;
    }

    /**
     * Builds item 0 with a trim, full volume, unit zoom and a transform. From convert, rotateType
     * is the orientation and degree its flip. Rotation values are stored as strings, the form
     * rotateProjectJson reads with getString and parseFloat.
     */
    public final JSONObject buildItemJson(MediaItem mediaItem, int rotateType, int degree, Dimensions<Integer, Integer> sizeAfterRotation) throws JSONException {
        JSONObject itemJson = new JSONObject();
        itemJson.put("ID", 0);
        JSONObject editInfo = new JSONObject();
        editInfo.put("ITEM_TYPE", "VIDEO");
        editInfo.put("CONTENTS_ID", 0);
        JSONObject trim = new JSONObject();
        trim.put("CONTENT_START_TIME", 0);
        Integer albumId = mediaItem.albumId;
        // CONTENT_END_TIME and DURATION both take albumId; a null albumId removes both keys.
        trim.put("CONTENT_END_TIME", albumId);
        trim.put("PADDING", 0);
        trim.put("DURATION", albumId);
        editInfo.put("TRIM", trim);
        JSONObject volume = new JSONObject();
        volume.put("INTENSITY", 100);
        editInfo.put("VOLUME", volume);
        JSONObject transform = new JSONObject();
        JSONObject initResolution = new JSONObject();
        // Mask 12 clears force, so the resolution swaps for sideways types: a sizeAfterRotation of
        // 1080x1920 with type 1 gives WIDTH "1920.0" and HEIGHT "1080.0".
        Dimensions<Float, Float> itemSize = sizeForRotation$default(this, rotateType, sizeAfterRotation, false, 12);
        initResolution.put("WIDTH", String.valueOf(itemSize.first.floatValue()));
        initResolution.put("HEIGHT", String.valueOf(itemSize.second.floatValue()));
        transform.put("INIT_RESOLUTION_AT_SCALE_ONE", initResolution);
        JSONObject zoomLevel = new JSONObject();
        zoomLevel.put("X", "1.0");
        zoomLevel.put("Y", "1.0");
        zoomLevel.put("Z", "1.0");
        transform.put("ZOOM_LEVEL", zoomLevel);
        // An unrotated, unflipped item gets no ROTATION key, which rotateProjectJson handles as an
        // old state of 0.
        if (rotateType != 0 || degree != 0) {
            // Only degree 2 adds a half turn here (1 becomes 3), as in rotateProjectJson without
            // a stored rotation.
            if (degree == 2 && (rotateType == 1 || rotateType == 3)) {
                rotateType = (rotateType + 2) % 4;
            }
            transform.put("ROTATION", buildRotationJson(rotateType, degree));
        }
        editInfo.put("TRANSFORM", transform);
        editInfo.put("FADE_IN_DURATION", 0);
        editInfo.put("FADE_OUT_DURATION", 0);
        editInfo.put("DEFLICKER", false);
        itemJson.put("EDIT_INFO", editInfo);
        return itemJson;
    }

    /**
     * Builds layer 0 with item 0 in ITEMS_LIST, unit zoom, zero translation and zero rotation.
     * Mask 4 keeps the passed true, so the layer resolution is sizeAfterRotation as given, stored
     * as Float numbers that flipLayerResolution later swaps on sideways turns.
     */
    public final JSONObject buildLayerJson(int rotateType, Dimensions<Integer, Integer> sizeAfterRotation) throws JSONException {
        JSONObject layerJson = new JSONObject();
        layerJson.put("LAYER_ID", 0);
        JSONObject layerInfo = new JSONObject();
        layerInfo.put("TYPE", "MEDIA");
        layerInfo.put("Z_ORDER", 0);
        JSONObject transform = new JSONObject();
        JSONObject zoomLevel = new JSONObject();
        zoomLevel.put("X", 1);
        zoomLevel.put("Y", 1);
        transform.put("ZOOM_LEVEL", zoomLevel);
        JSONObject translation = new JSONObject();
        translation.put("X", 0);
        translation.put("Y", 0);
        transform.put("TRANSLATION", translation);
        JSONObject initResolution = new JSONObject();
        Dimensions<Float, Float> layerSize = sizeForRotation$default(this, rotateType, sizeAfterRotation, true, 4);
        initResolution.put("WIDTH", layerSize.first);
        initResolution.put("HEIGHT", layerSize.second);
        transform.put("INIT_RESOLUTION_AT_SCALE_ONE", initResolution);
        JSONObject rotation = new JSONObject();
        rotation.put("X", 0);
        rotation.put("Y", 0);
        rotation.put("Z", 0);
        transform.put("ROTATION", rotation);
        layerInfo.put("TRANSFORM", transform);
        JSONArray itemsList = new JSONArray();
        itemsList.put(0);
        layerInfo.put("ITEMS_LIST", itemsList);
        layerJson.put("LAYER_INFO", layerInfo);
        return layerJson;
    }

    /**
     * Encodes a rotation from a clean state: with oldX 0 and no old flip, X is 0, or -180 when
     * degree is non-zero, and Z follows the type. Example: type 0 with degree 1 gives X "-180.0",
     * Y "0.0" and Z "-180.0".
     */
    public final JSONObject buildRotationJson(int rotateType, int degree) throws JSONException {
        JSONObject rotation = new JSONObject();
        Dimensions<Float, Float> angles = computeRotationAngles(rotateType, degree, 0.0f, false);
        float angleX = angles.first.floatValue();
        float angleZ = angles.second.floatValue();
        rotation.put("X", String.valueOf(angleX));
        rotation.put("Y", String.valueOf(0.0f));
        rotation.put("Z", String.valueOf(angleZ));
        return rotation;
    }

    /**
     * Stores the size as integer RESOLUTION next to a fixed BIT_DEPTH of 8 and DYNAMIC_RANGE of 0,
     * the path that readExportResolution and withExportResolution follow.
     */
    public static JSONObject buildExportInfo(Dimensions<Integer, Integer> dimens) throws JSONException {
        JSONObject exportOptions = new JSONObject();
        JSONObject exportInfo = new JSONObject();
        JSONObject resolution = new JSONObject();
        resolution.put("WIDTH", dimens.first.intValue());
        resolution.put("HEIGHT", dimens.second.intValue());
        exportInfo.put("RESOLUTION", resolution);
        exportInfo.put("BIT_DEPTH", 8);
        exportInfo.put("DYNAMIC_RANGE", 0);
        exportOptions.put("EXPORT_INFO", exportInfo);
        return exportOptions;
    }

    /**
     * Decides whether width and height trade places; a square size comes back unchanged in both
     * modes. With hasRotationChanged true, only newRotate and isPortrait count. With it false,
     * only whether oldRotate and newRotate differ between upright and sideways counts. flip and
     * isOldDataFlip are only logged.
     */
    public final Dimensions<Integer, Integer> computeSwappedSize(int itemW, int itemH, int oldRotate, int newRotate, boolean isOldDataFlip, int flip, boolean isPortrait, boolean hasRotationChanged) {
        Logger.info(this, "ConvertJsonNDEVideoUtils", "oldRotate = " + oldRotate + ", newRotate = " + newRotate + ", flip = " + flip + ", isOldDataFlip = " + isOldDataFlip + ", isPortrait = " + isPortrait);
        if (itemW == itemH) {
            return new Dimensions<>(Integer.valueOf(itemW), Integer.valueOf(itemH));
        }
        if (hasRotationChanged) {
            // Swaps for an upright target with isPortrait set, or a sideways target without it:
            // 1920x1080 with newRotate 0 and isPortrait true gives 1080x1920.
            boolean uprightPortrait = (newRotate == 0 || newRotate == 2) && isPortrait;
            boolean sidewaysLandscape = (newRotate == 1 || newRotate == 3) && !isPortrait;
            int wAfter;
            int hAfter;
            if (!uprightPortrait && !sidewaysLandscape) {
                wAfter = itemW;
                hAfter = itemH;
            } else {
                wAfter = itemH;
                hAfter = itemW;
            }
            Logger.info(this, "ConvertJsonNDEVideoUtils", "wBefore = " + itemW + ", hBefore = " + itemH + ", wAfter = " + wAfter + ", hAfter = " + hAfter);
            return new Dimensions<>(Integer.valueOf(wAfter), Integer.valueOf(hAfter));
        }
        // Swap width and height when the rotation changes between upright and sideways
        boolean parityChanged = (oldRotate != 0 && oldRotate != 2) != (newRotate != 0 && newRotate != 2);
        // Example: oldRotate 1 and newRotate 2 differ in parity, so 1080x1920 becomes 1920x1080,
        // while 1 to 3 keeps 1080x1920.
        int wAfter = parityChanged ? itemH : itemW;
        int hAfter = parityChanged ? itemW : itemH;
        Logger.info(this, "ConvertJsonNDEVideoUtils", "wBefore = " + itemW + ", hBefore = " + itemH + ", wAfter = " + wAfter + ", hAfter = " + hAfter);
        return new Dimensions<>(Integer.valueOf(wAfter), Integer.valueOf(hAfter));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged.
        // The RuntimeException return type only lets callers write throw sneakyRethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /** The project JSON rotated by the given turn and flip (rotateProjectJson). */
    public final JSONObject updateRotation(String clipInfoValue, int rotate, int flip, boolean isOldDataFlip, MediaItem mediaItem) {
        // Passes every argument through, so a clipInfoValue that is not valid JSON surfaces here
        // as an undeclared JSONException.
        return rotateProjectJson(clipInfoValue, rotate, flip, isOldDataFlip, mediaItem);
    }

    /** The re-edit JSON of an edited video (convert). */
    public final String buildReEditJson(String path, MediaItem mediaItem, String hashCodeOfSef, int orientation, int degree, boolean isPortrait, EditType editType) {
        // Returns null when convert meets a JSONException, and only a ROTATE edit produces more
        // than the version and path fields.
        return convert(path, mediaItem, hashCodeOfSef, orientation, degree, isPortrait, editType);
    }
}
