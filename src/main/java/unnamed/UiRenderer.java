/*
 * Extends ResultSink with event delivery, rendering and tryRender with a composable, and
 * cancellation by cause.
 */
package unnamed;

public interface UiRenderer extends ResultSink {
    void onEvent(Object obj);

    void render(Object obj, ComposableFunction3 composableFunction3);

    RenderToken tryRender(Object obj, ComposableFunction3 composableFunction3);

    boolean cancel(Throwable cause);
}
