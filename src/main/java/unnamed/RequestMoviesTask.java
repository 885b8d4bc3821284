/*
 * Deferred action whose kind byte, set at construction, picks one of two jobs run by invoke():
 * announce how many movies were requested through a message host, or launch a user-import
 * coroutine in a scope. The caller fills the public fields before invoke() runs, and what each field
 * holds depends on kind.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;

public final class RequestMoviesTask implements Function0 {
  public final byte kind;
  public MutableState liveState;
  public Object first;
  public Object second;
  public Object third;
  public boolean isActive;

  public RequestMoviesTask(byte b) {
    this.kind = b;
  }

  @Override
  public final Object invoke() {
    byte state = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (state) {
      // liveState is cleared first. The plural resource picks its wording from the list size, so a
      // list of one and a list of three select different quantity strings, each formatted with the
      // count.
      case 0:
        {
          MessageHost host = ((MessageHost) this.first);
          ArrayList movies = (ArrayList) this.second;
          MutableState liveState = this.liveState;
          ScreenState screen = ((ScreenState) this.third);
          boolean isActive = this.isActive;
          liveState.setValue(null);

          int count = movies.size();
          Object[] args = {movies.size()};
          Context context = AppContextHolder.appContext;
          if (context != null) {
            String string = context.getResources().getQuantityString(R.plurals.requested_movies, count, Arrays.copyOf(args, 1));
            string.getClass();
            host.show(string, new StateTask(screen, null, (byte) 8), new MovieRequestCoroutine(movies, isActive, null));
            break;
          }
          // Reached only when the application context was never set, and it always throws.
          Intrinsics.throwUninitializedPropertyAccessException("appContext");
          throw null;
        }
      default:
        {
          CoroutineScope scope = (CoroutineScope) this.first;
          boolean isActive = this.isActive;
          SnapshotStateList onSelect = (SnapshotStateList) this.second;
          Function0 onDismiss = (Function0) this.third;
          MutableState liveState = this.liveState;
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserImportCall(isActive, onSelect, onDismiss, liveState, null));
        }
    }
    return unit;
  }
}
