/*
 * Holds the pieces of a RenderScript blur: the context, the intrinsic blur script, the input and
 * output allocations, the bitmap, a native handle and a completion listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    public boolean initialized;
    public CompletionCallback listener;
    public RenderScript renderScript;
    public long nativeHandle;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public Bitmap bitmap;
}
