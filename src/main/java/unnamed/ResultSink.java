/*
 * Defines a receiver that exposes its execution context and accepts a result value through resume.
 */
package unnamed;

public interface ResultSink {

    ExecutionContext getContext();

    void resume(Object obj);

}
