/*
 * Immutable value holding a node reference and two flags named for TLS and fallback, all fixed at
 * construction.
 */
package unnamed;

public final class NodeSpec {
    public final LayoutNodeRef node;
    public final boolean tlsEnabled;
    public final boolean fallbackEnabled;

    public NodeSpec(LayoutNodeRef node, boolean tlsEnabled, boolean fallbackEnabled) {
        this.node = node;
        this.tlsEnabled = tlsEnabled;
        this.fallbackEnabled = fallbackEnabled;
    }
}
