/*
 * Composable text bodies for bulk request dialogs. Kind 0 shows a plural confirmation message and
 * any other kind a plural approve or decline title, both counted by the size of requests. approve
 * and requests must be set before invoke; the first argument is the Composer and the second the
 * change mask.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class RequestTextLambda implements Function2 {

  /**
   * Chooses between the two plural resources in each branch; requests supplies the count.
   */
  public boolean approve;
  public ArrayList requests;
  public final byte kind;

    public RequestTextLambda(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                boolean z = approve;
                ArrayList requests = this.requests;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Skips only when the low two bits of the mask equal 2: changed 2 may skip, while
                // changed 3 runs.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String quantityStringFormatted;
                    if (z) {
                        // Each branch opens a group with its own key, so flipping approve swaps
                        // the group instead of reusing it.
                        composer.startReplaceGroup(728608057);
                        // The size is both the plural quantity and the format argument: 3 requests
                        // select the plural form for 3 and insert 3.
                        quantityStringFormatted = a11.A(R.plurals.request_movies_4k, requests.size(), new Object[]{Integer.valueOf(requests.size())}, composer);
                    } else {
                        composer.startReplaceGroup(728610526);
                        quantityStringFormatted = a11.A(R.plurals.request_movies_confirm, requests.size(), new Object[]{Integer.valueOf(requests.size())}, composer);
                    }
                    composer.endReplaceGroup();
                    TextComposables.Text(quantityStringFormatted, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z2 = approve;
                ArrayList requests2 = this.requests;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // approve true picks approve_requests_title and false picks
                    // decline_requests_title, counted the same way as above.
                    TextComposables.Text(a11.A(z2 ? R.plurals.approve_requests_title : R.plurals.decline_requests_title, requests2.size(), new Object[]{Integer.valueOf(requests2.size())}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
