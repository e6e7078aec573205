package app.annotations;

import app.builtins.BuiltinNames;
import app.constants.ArrayConstant;
import app.constants.EnumConstant;
import app.names.QualifiedId;
import app.names.SimpleName;
import app.reflect.EnumArgument;
import app.types.RetentionKind;

import java.util.ArrayList;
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

    private AnnotationMapper() {
    }

    /** The target constants of the Java target values (enum arguments); unknown ones are left out. */
    public static ArrayConstant mapTargets(List arguments) {
        ArrayList<EnumConstant> constants = new ArrayList<>();
        QualifiedId targetId = QualifiedId.topLevel(BuiltinNames.TARGET);
        for (Object argument : arguments) {
            if (argument instanceof EnumArgument) {
                constants.add(new EnumConstant(targetId, SimpleName.of(((EnumArgument) argument).entry.name())));
            }
        }
        return new ArrayConstant(constants);
    }
}
