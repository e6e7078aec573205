package app.annotations;

import app.builtins.BuiltinNames;
import app.constants.ArrayConstant;
import app.constants.EnumConstant;
import app.names.QualifiedId;
import app.names.SimpleName;
import app.reflect.EnumArgument;
import app.types.RetentionKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Maps Java retention and target values onto the Kotlin ones.
 */
public final class AnnotationMapper {
    /** Java retention names to the Kotlin retention. */
    public static final Map<String, RetentionKind> retentionNames = new HashMap<>();

    static {
        retentionNames.put("RUNTIME", RetentionKind.RUNTIME);
        retentionNames.put("CLASS", RetentionKind.BINARY);
        retentionNames.put("SOURCE", RetentionKind.SOURCE);
    }

    /** Java target names to the Kotlin targets; PACKAGE and the newer Java targets have none. */
    public static final Map<String, List<String>> targetNames = new HashMap<>();

    static {
        targetNames.put("TYPE", Arrays.asList("CLASS", "FILE"));
        targetNames.put("ANNOTATION_TYPE", Arrays.asList("ANNOTATION_CLASS"));
        targetNames.put("TYPE_PARAMETER", Arrays.asList("TYPE_PARAMETER"));
        targetNames.put("FIELD", Arrays.asList("FIELD"));
        targetNames.put("LOCAL_VARIABLE", Arrays.asList("LOCAL_VARIABLE"));
        targetNames.put("PARAMETER", Arrays.asList("VALUE_PARAMETER"));
        targetNames.put("CONSTRUCTOR", Arrays.asList("CONSTRUCTOR"));
        targetNames.put("METHOD", Arrays.asList("FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"));
        targetNames.put("TYPE_USE", Arrays.asList("TYPE"));
    }

    private AnnotationMapper() {
    }

    /** The target constants of the Java target values (enum arguments); unknown ones are left out. */
    public static ArrayConstant mapTargets(List arguments) {
        ArrayList<EnumConstant> constants = new ArrayList<>();
        QualifiedId targetId = QualifiedId.topLevel(BuiltinNames.TARGET);
        for (Object argument : arguments) {
            List<String> names = argument instanceof EnumArgument
                    ? targetNames.get(((EnumArgument) argument).entry.name()) : null;
            if (names != null) {
                for (String name : names) {
                    constants.add(new EnumConstant(targetId, SimpleName.of(name)));
                }
            }
        }
        return new ArrayConstant(constants);
    }
}
