package enums;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

/**
 * Maps a wire number to the enum constant of one protobuf enum family (the role of protobuf's
 * Internal.EnumLiteMap, under the method name the implementers use).
 */
public interface ClassResolver {
    Internal.EnumLite mapKind(int number);
}
