/*
 * Single-method callback that receives a LayoutHelper through onResult.
 */
package unnamed;

public interface ResultCallback {
   void onResult(LayoutHelper helper);
}
