package process;

/** Receives the task events of one running process and forwards them to it. */
public interface ProcessManager {
}
