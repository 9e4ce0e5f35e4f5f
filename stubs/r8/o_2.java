// Stands for Dispatchers.getMain().
package r8;

public final class o_2 {
  public static final n8.c_2 a = new n8.c_2(kotlinx.coroutines.Dispatchers.getMain());
}
