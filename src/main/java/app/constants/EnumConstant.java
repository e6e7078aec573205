package app.constants;

import app.names.QualifiedId;
import app.names.SimpleName;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. An enum entry as a constant value.
 */
public final class EnumConstant {
    public final QualifiedId enumClass;
    public final SimpleName entry;

    public EnumConstant(QualifiedId enumClass, SimpleName entry) {
        this.enumClass = enumClass;
        this.entry = entry;
    }
}
