// Stands for BuildersKt.launch; defaults is Kotlin's mask (2: the default start).
package p4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class h_2 {
  public static Job k(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
    return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
  }
}
