// Stands for a CoroutineContext (a).
package w7;

public final class h_2 {
  public final kotlin.coroutines.CoroutineContext a;

  public h_2(kotlin.coroutines.CoroutineContext a) {
    this.a = a;
  }
}
