/*
 * Navigates to a route built from the kind and the payload's id. For example, id 42 with kind 2
 * gives collection/42. Kinds 0 and 1 both open issue/, and any other kind opens user/.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class NavigationTask implements Function0 {

    public final byte kind;

    public NavHostController navigator;
    public JSONObject payload;

    public NavigationTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A payload without an id yields id 0 through the default argument.
                LocalsHolder.navigate(this.navigator, "issue/" + JsonUtils.optIntOrDefault(this.payload, "id", 0));
                break;
            case 1:
                LocalsHolder.navigate(this.navigator, "issue/" + JsonUtils.optIntOrDefault(this.payload, "id", 0));
                break;
            case 2:
                LocalsHolder.navigate(this.navigator, "collection/" + JsonUtils.optIntOrDefault(this.payload, "id", 0));
                break;
            default:
                LocalsHolder.navigate(this.navigator, "user/" + JsonUtils.optIntOrDefault(this.payload, "id", 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
