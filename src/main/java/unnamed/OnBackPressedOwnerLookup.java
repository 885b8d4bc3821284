/*
 * Finds the back-press owner for the current composition in three steps. It first reads
 * LocalOnBackPressedOwner, then walks up the View tree reading the owner tag, then walks the
 * ContextWrapper base-context chain. It returns null when all three fail.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.raldevex.seerrctrl.R;

public abstract class OnBackPressedOwnerLookup {
	public static final ProvidableLocal LocalOnBackPressedOwner =
			LocalFactories.createLocal(new Protection((byte) 17));

	public static OnBackPressedOwner getOnBackPressedOwner(UiComposer composer) {
		OnBackPressedOwner onBackPressedOwner =
				(OnBackPressedOwner) composer.consume(LocalOnBackPressedOwner);
		Object owner;
		if (onBackPressedOwner == null) {
			composer.startReplaceableGroup(1208426157);
			View view = (View) composer.consume(AndroidLocals.VIEW);
			// Throws if the VIEW local is null, so the null check in the loop is reached only
			// after a parent that is not a View.
			view.getClass();
			while (true) {
				if (view == null) {
					owner = null;
					break;
				}
				Object tag = view.getTag(
						R.id.view_tree_on_back_pressed_dispatcher_owner);
				OnBackPressedOwner found = tag instanceof OnBackPressedOwner
											   ? (OnBackPressedOwner) tag
											   : null;
				if (found != null) {
					owner = found;
					break;
				}
				ViewParent parent = ViewHierarchy.parentOf(view);
				view = parent instanceof View ? (View) parent : null;
			}
		} else {
			composer.startReplaceableGroup(1208423708);
			owner = onBackPressedOwner;
		}
		composer.endBranch(false);
		if (owner == null) {
			composer.startReplaceableGroup(1208428160);
			Context it = (Context) composer.consume(AndroidLocals.CONTEXT);
			while (true) {
				// The context search ends with null at the first context that is not a
				// ContextWrapper, including the starting one.
				if (!(it instanceof ContextWrapper)) {
					it = null;
					break;
				}
				if (it instanceof OnBackPressedOwner) {
					break;
				}
				it = ((ContextWrapper) it).getBaseContext();
			}
			owner = (OnBackPressedOwner) it;
		} else {
			composer.startReplaceableGroup(1208423789);
		}
		composer.endBranch(false);
		return (OnBackPressedOwner) owner;
	}
}
