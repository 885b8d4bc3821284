/*
 * Closing completes the sink callback with Unit. The source field is not read by close.
 */
package unnamed;

public final class ClosableResource implements CloseableResource {
    public ResolverContext source;
    public CompletionCallback sink;

    @Override
    public final void close() {
        this.sink.complete(Unit.INSTANCE);
    }
}
