/*
 * Lets a Kotlin one-argument function act as a LiveData Observer, passing each value through; the
 * index is unused.
 */
package ui;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements androidx.lifecycle.Observer {
  private final Function1 function;

  public ObserverAdapter(int index, Function1 function) {
    this.function = function;
  }

  @Override
  public void onChanged(Object value) {
    function.invoke(value);
  }
}
