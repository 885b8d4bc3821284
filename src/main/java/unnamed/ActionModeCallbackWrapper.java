/*
 * Drives a floating platform action mode from a FloatingToolbarPresenter. The presenter fills the
 * menu on create and on prepare, and it supplies the bounds used to place the toolbar. Its session
 * is closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

   public FloatingToolbarPresenter presenter;


   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return false;
   }

   /**
    * Returning false when the presenter adds no items stops the action mode from starting, so an
    * empty toolbar is never shown.
    */
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.presenter.prepareMenu(menu);
      boolean hasItems;
      if(menu.size() > 0) {
         hasItems = true;
      } else {
         hasItems = false;
      }

      return hasItems;
   }

   public final void onDestroyActionMode(ActionMode mode) {
      this.presenter.session.close();
   }

   public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
      // The float bounds are rounded to whole pixels. For example, a left of 10.5 becomes 11.
      BoundsResult bounds = (BoundsResult)this.presenter.contentBounds.invoke();
      rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
   }

   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.presenter.prepareMenu(menu);
   }
}
