/*
 * The decompiled name of Compose's vector PathBuilder, with the members its callers use under
 * their names (relativeLineTo lineToRelative, relativeCurveTo curveToRelative, nodes the path).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class VectorPathBuilder {
    private final PathBuilder path = new PathBuilder();
    public final List<PathNode> nodes = path.getNodes();

    public VectorPathBuilder(byte kind) {}

    public void moveTo(float x, float y) { path.moveTo(x, y); }
    public void lineTo(float x, float y) { path.lineTo(x, y); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); }
    public void relativeLineTo(float dx, float dy) { path.lineToRelative(dx, dy); }
    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void close() { path.close(); }
}
