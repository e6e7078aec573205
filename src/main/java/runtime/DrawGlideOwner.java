package runtime;

/**
 * Declaring class of the thumbnail drawing functions (drawGlide and its isInterrupted check), as
 * named by the function references to them; the functions live in drawing.BaseUseCase.
 */
public final class DrawGlideOwner {
    private DrawGlideOwner() {
    }
}
