// Stands for a Kotlin lazy and its value.
package u7;

public final class e_2 {
  private final kotlin.Lazy lazy;

  public e_2(kotlin.jvm.functions.Function0 initializer) {
    lazy = kotlin.LazyKt.lazy(initializer);
  }

  public Object a() {
    return lazy.getValue();
  }
}
