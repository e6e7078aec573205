/*
 * Abstract AppEvent base shared by DataEvent, PdfPageRequest and DialogEvent2; adds no state.
 */
package app.assistant.action2;

public abstract class ProcessEvent extends AppEvent {

    public ProcessEvent() {
        super();
    }
}
