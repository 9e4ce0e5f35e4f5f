// Stands for Dispatchers: a Default, b IO.
package m8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d0_2 {
  public static final CoroutineDispatcher a = Dispatchers.getDefault();
  public static final CoroutineDispatcher b = Dispatchers.getIO();
}
