// Stands for lifecycle-viewmodel-ktx's CloseableCoroutineScope.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class CloseableCoroutineScope implements m8.u_2, java.io.Closeable {
  private final CoroutineContext context;

  public CloseableCoroutineScope(w7.h_2 context) {
    this.context = context.a;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }

  @Override
  public void close() {
    kotlinx.coroutines.JobKt.cancel(context, null);
  }
}
