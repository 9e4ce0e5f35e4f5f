// Stands for the main dispatcher; x is its immediate form.
package n8;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class c_2 {
  public final MainCoroutineDispatcher x;

  public c_2(MainCoroutineDispatcher main) {
    x = main.getImmediate();
  }
}
